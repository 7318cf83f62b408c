/*
 * Abstract ad hooks: subclasses take a full-screen content callback when loaded and show on an
 * activity; the nested pool loads these objects.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class AdDisplayCallback {

    public abstract void onAdLoaded(FullScreenContentCallback ad);

    public abstract void showAd(Activity context);

    public abstract static class AdPool extends AdLoadCallback<AdDisplayCallback> {
        public AdPool() {
            super(0);
        }
    }
}
