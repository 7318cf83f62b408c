// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the app-open load callback handed to the ad manager.
package f6;

import app.ads.AdDisplayCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class ej {
    public final AdDisplayCallback.AdPool callback;
    public final String adUnitId;

    public ej(AdDisplayCallback.AdPool callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void loaded() {
        callback.onAdLoaded(new AppOpenAd(adUnitId));
    }
}
