// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: what holds the overlay's activity.
package overlay;

import android.app.Activity;

public final class ActivityHolder {
    public final Overlay overlay;

    public ActivityHolder(Activity activity) {
        this.overlay = new Overlay(activity);
    }

    public static final class Overlay {
        public final Activity activity;

        public Overlay(Activity activity) {
            this.activity = activity;
        }
    }
}
