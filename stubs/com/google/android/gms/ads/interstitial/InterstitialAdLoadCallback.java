// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (the SDK is not served here; see README).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
    public InterstitialAdLoadCallback() {
        super(0);
    }
}
