package adcallback;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanlevio.file.recovery.data.restore.app.appopen.AppOpenManager;

/**
 * Marks the app-open ad as showing while it is on screen; on dismissal drops it and loads the next.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
