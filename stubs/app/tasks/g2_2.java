// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// runs the initialization on an SDK executor.
package app.tasks;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class g2_2 implements Runnable {
    public final j2_2 initializer;
    public final Context context;
    public final OnInitializationCompleteListener listener;
    public final int kind;

    public g2_2(j2_2 initializer, Context context, OnInitializationCompleteListener listener, int kind) {
        this.initializer = initializer;
        this.context = context;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializer.d(context);
    }
}
