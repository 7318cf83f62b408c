// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the native ad loader: a request answers on the main looper with a blank native ad.
package app.tasks;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import f6.i40;

public final class r2_2 {
    public final s2_2 a;
    public final String adUnitId;

    public r2_2(s2_2 state) {
        this(state, null);
    }

    public r2_2(s2_2 state, String adUnitId) {
        this.a = state;
        this.adUnitId = adUnitId;
    }

    public void u3(d2_2 request) throws RemoteException {
        i40.b.post(() -> {
            if (a.nativeListener != null) {
                a.nativeListener.listener.onNativeAdLoaded(new NativeAd(adUnitId));
            }
            if (a.adListener != null) {
                a.adListener.listener.onAdLoaded();
            }
        });
    }
}
