package app.ads;

import android.app.Activity;

import app.adsdk.AdLoadListener;
import app.adsdk.AdShowCallback;

/**
 * Subclasses receive a loaded ad through onAdLoaded and present it with showAd.
 */
public abstract class AdDisplayCallback {

    public abstract void onAdLoaded(AdShowCallback ad);

    public abstract void showAd(Activity context);

    public abstract static class AdPool extends AdLoadListener<AdDisplayCallback> {
        public AdPool() {
            super(0);
        }
    }
}
