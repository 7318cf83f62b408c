// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// one flag with its default value.
package f6;

public final class fn {
    public final Object defaultValue;

    public fn(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
