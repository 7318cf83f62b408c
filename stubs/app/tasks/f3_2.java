// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the ad listener handed to the loader.
package app.tasks;

import com.google.android.gms.ads.AdListener;

public final class f3_2 {
    public final AdListener listener;

    public f3_2(AdListener listener) {
        this.listener = listener;
    }
}
