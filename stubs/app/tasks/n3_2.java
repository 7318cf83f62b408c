// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the ad size parcel; r() gives the app-open size.
package app.tasks;

public final class n3_2 {
    public final String name;

    private n3_2(String name) {
        this.name = name;
    }

    public static n3_2 r() {
        return new n3_2("app_open");
    }
}
