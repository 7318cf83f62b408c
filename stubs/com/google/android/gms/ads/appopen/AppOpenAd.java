// Stand-in for the Google Mobile Ads SDK's app-open ad (the SDK is not served here; see README):
// show() reports shown, then dismissed, on the main looper. AdDisplayCallback is its abstract type.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.ads.AdDisplayCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd extends AdDisplayCallback {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** Sets the full screen content callback. */
    @Override
    public void onAdLoaded(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void showAd(Activity context) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        main.post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
