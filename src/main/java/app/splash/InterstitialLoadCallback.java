/*
 * Load callback for the splash activity's interstitial: success stores the ad on the activity,
 * failure logs the error and clears it, and both paths clear the shared static loading flag.
 */
package app.splash;

import android.util.Log;

import com.lanlevio.file.recovery.data.restore.app.ui.splashscreenactivity.SplashStartActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SplashStartActivity activity;

    public InterstitialLoadCallback(SplashStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // Both load outcomes reset the static interstitialLoading flag to false, so success and
        // failure leave it the same.
        SplashStartActivity.interstitialLoading = false;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("interstitial_even_ad", "onAdFailedToLoad: Message" + loadAdError.message);
        // Clearing on failure keeps an ad from an earlier load from staying in place.
        activity.interstitialAd = null;
        // Logs the cleared ad and the flag value before it is reset.
        Log.d("unity_testing", "onAdLoadFailedToLoad: EvenAdmob" + activity.interstitialAd + SplashStartActivity.interstitialLoading);
        SplashStartActivity.interstitialLoading = false;
    }
}
