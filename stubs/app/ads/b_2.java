// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the background load of an app-open ad.
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.tasks.h0_2;
import app.tasks.l_2;
import app.tasks.m3_2;
import app.tasks.n3_2;
import app.tasks.t3_2;

import com.google.android.gms.ads.AdRequest;

import f6.ej;
import f6.l40;
import f6.nw;

public final class b_2 implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest request;
    public final int orientation;
    public final AdDisplayCallback.AdPool callback;

    public b_2(Context context, String adUnitId, AdRequest request, int orientation, AdDisplayCallback.AdPool callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            h0_2 manager = (h0_2) new g5.e_2(l_2.f.b, context, n3_2.r(), adUnitId, new nw(), orientation).d(context, false);
            manager.y1(new t3_2(orientation));
            manager.f3(new ej(callback, adUnitId));
            manager.t3(m3_2.a.a(context, request.a));
        } catch (RemoteException e) {
            l40.i("#007 Could not call remote method.", e);
        }
    }
}
