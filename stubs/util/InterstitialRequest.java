// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a request to show an interstitial.
package util;

import android.content.Context;

public final class InterstitialRequest {
    public final Context context;
    public final String adUnitId;
    public final Object options;

    public InterstitialRequest(Context context, String adUnitId, Object options) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.options = options;
    }
}
