package app.component;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Receives the result of the ads SDK initialization that App.onCreate starts.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    /**
     * The last result received, null until initialization completes.
     */
    public volatile InitializationStatus status;

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        this.status = status;
        Log.d("AdsInitListener", "Mobile ads initialized");
    }
}
