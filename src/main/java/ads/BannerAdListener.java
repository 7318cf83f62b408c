package ads;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import z4.k_2;

/**
 * Keeps the banner container hidden until an ad loads. A failed load is only logged and leaves the
 * visibility unchanged.
 */
public class BannerAdListener extends z4.b_2 {


    public final RelativeLayout container;

    public BannerAdListener(RelativeLayout container) {
        this.container = container;
    }

    @Override
    public void b() {

    }

    @Override
    public void c(k_2 loadAdError) {
        Log.e("admob", "Banner: " + (String) loadAdError.s);
    }

    @Override
    public void e() {
        container.setVisibility(View.VISIBLE);
        Log.e("admob", "Banner: Loaded");
    }

    @Override
    public void f() {
    }

    @Override
    public void I() {
    }
}
