// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the ad request builder's data.
package app.tasks;

import java.util.HashSet;

public final class c2_2 {
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
