// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the native-ad-loaded listener handed to the loader.
package f6;

import com.google.android.gms.ads.nativead.NativeAd;

public final class az {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public az(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
