// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the background load of a native ad request.
package z4;

import android.os.RemoteException;

import app.tasks.d2_2;

import com.google.android.gms.ads.AdLoader;

import f6.l40;

public final class r_2 implements Runnable {
    public final AdLoader loader;
    public final d2_2 request;

    public r_2(AdLoader loader, d2_2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.u3(loader.a.a(loader.b, request));
        } catch (RemoteException e) {
            l40.e("Failed to load ad.", e);
        }
    }
}
