// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the caller of a web view message.
package ads;

public final class CallerState {
    public interface Listener {
        void onMessage(String message);
    }

    public final Listener listener;

    public CallerState(Listener listener) {
        this.listener = listener;
    }
}
