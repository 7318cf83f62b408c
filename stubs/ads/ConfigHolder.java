// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: what holds a player's event listener.
package ads;

public final class ConfigHolder {
    public final Object listener;

    public ConfigHolder(Object listener) {
        this.listener = listener;
    }
}
