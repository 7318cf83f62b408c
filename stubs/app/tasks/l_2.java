// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the holder of the client API.
package app.tasks;

public final class l_2 {
    public static final l_2 f = new l_2();

    public final j_2 b = new j_2();
}
