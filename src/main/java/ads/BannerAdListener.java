/*
 * Handles load events for one banner's container. When the banner loads, the container is made
 * visible; when it fails, the error message is logged. The other events do nothing.
 */
package ads;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {


    /**
     * Only its visibility is changed, and only on a successful load.
     */
    public final RelativeLayout container;

    public BannerAdListener(RelativeLayout container) {
        this.container = container;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("admob", "Banner: " + loadAdError.message);
    }

    @Override
    public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
        Log.e("admob", "Banner: Loaded");
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
