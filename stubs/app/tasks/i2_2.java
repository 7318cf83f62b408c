// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the initialization status listener: marks the SDK initialized and hands the status on.
package app.tasks;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class i2_2 {
    public final j2_2 initializer;

    public i2_2(j2_2 initializer) {
        this.initializer = initializer;
    }

    public void completed() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (initializer.a) {
            initializer.c = false;
            initializer.d = true;
            listeners = new ArrayList<>(initializer.b);
            initializer.b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(initializer.a());
        }
    }
}
