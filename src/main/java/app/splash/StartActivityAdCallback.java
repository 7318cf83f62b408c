/*
 * Full-screen callback for an interstitial shown from the splash activity. Dismissal and show
 * failure both clear the activity's stored ad and the static shown flag. Dismissal also starts
 * loading the next interstitial through AdManager when the app-wide start-interstitial switch is
 * on. Nothing happens when the ad is shown.
 */
package app.splash;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.lanlevio.file.recovery.data.restore.app.App;
import com.lanlevio.file.recovery.data.restore.app.ui.splashscreenactivity.SplashStartActivity;

import ads.AdManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class StartActivityAdCallback extends FullScreenContentCallback {
    public final SplashStartActivity activity;
    public final Activity hostActivity;
    public final Intent intent;

    public StartActivityAdCallback(SplashStartActivity activity, Activity hostActivity, Intent intent) {
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.intent = intent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("interstitial_even_ad", "onAdLoadDismissToLoad: Even");
        // The dismissed ad is dropped so it cannot be shown a second time.
        activity.interstitialAd = null;
        SplashStartActivity.interstitialShown = false;
        // The reload uses hostActivity, not the splash activity, as its context.
        if (App.startInterEnabled) {
            AdManager.loadInterstitial(hostActivity);
        }
        Log.d("interstitial_even_ad", "onAdLoadDAgain: Even");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("interstitial_even_ad", "ADisfailed: Error");
        // A failed show clears the same state as dismissal but does not start a reload.
        activity.interstitialAd = null;
        // moveOn already started the pending intent, so neither a failed show nor dismissal does.
        SplashStartActivity.interstitialShown = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // No action needed
    }
}
