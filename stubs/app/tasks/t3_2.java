// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the app-open orientation parcel.
package app.tasks;

public final class t3_2 {
    public final int orientation;

    public t3_2(int orientation) {
        this.orientation = orientation;
    }
}
