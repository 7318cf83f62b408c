// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the SDK's initialization state. Initialization claims c, runs once, then sets d and hands the
// status to every queued listener.
package app.tasks;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;

import f6.nw;

public final class j2_2 {
    private static j2_2 instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Settings f;
    /** The request configuration. */
    public final Object g = new Object();

    public static synchronized j2_2 b() {
        if (instance == null) {
            instance = new j2_2();
        }
        return instance;
    }

    public InitializationStatus a() {
        return new InitializationStatus(Collections.singletonMap("com.google.android.gms.ads.MobileAds", "READY"));
    }

    /** Connects to the settings manager. */
    public void e(Context context) {
        if (f == null) {
            f = new Settings();
        }
    }

    /** Runs the initialization on the calling thread. */
    public void d(Context context) {
        try {
            f.initialize();
        } catch (RemoteException e) {
            f6.l40.h("MobileAdsSettingManager initialization failed", e);
        }
    }

    /** The settings manager: it reports to the status listener when initialized. */
    public static final class Settings {
        private i2_2 statusListener;
        private nw adapterCreator;

        public void L1(i2_2 listener) throws RemoteException {
            this.statusListener = listener;
        }

        public void K0(nw adapterCreator) throws RemoteException {
            this.adapterCreator = adapterCreator;
        }

        void initialize() throws RemoteException {
            if (statusListener != null) {
                statusListener.completed();
            }
        }
    }
}
