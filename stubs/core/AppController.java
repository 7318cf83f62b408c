// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the SDK's singletons.
package core;

import android.content.Context;

import ads.AppInfo;

import java.util.HashSet;
import java.util.Set;

public final class AppController {
    public static final AppController instance = new AppController();

    public final OverlayManager overlayManager = new OverlayManager();
    public final Clock clock = System::currentTimeMillis;
    public AppInfo appInfo = new AppInfo(null, "0");

    public interface Clock {
        long now();
    }

    /** Prepares interstitial overlays; one is ready once it was prepared for the ad unit. */
    public static final class OverlayManager {
        private final Set<String> prepared = new HashSet<>();

        public synchronized boolean isReady(Context context, String adUnitId, Object options) {
            return prepared.contains(adUnitId);
        }

        public synchronized void prepare(Context context, String adUnitId, Object options) {
            prepared.add(adUnitId);
        }
    }
}
