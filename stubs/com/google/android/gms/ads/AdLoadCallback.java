// Stand-in for the Google Mobile Ads SDK's AdLoadCallback (the SDK is not served here; see README).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public AdLoadCallback(int unused) {}

    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
