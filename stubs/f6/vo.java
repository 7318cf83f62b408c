// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the switches for running SDK work on background threads (off unless set).
package f6;

public final class vo {
    public static final vo a = new vo();
    public static final vo b = new vo();
    public static final vo c = new vo();
    public static final vo d = new vo();

    public volatile boolean on;

    public Object j() {
        return on;
    }
}
