// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the app-open ad manager: a request answers on the main looper with a blank app-open ad.
package app.tasks;

import android.os.RemoteException;

import f6.ej;
import f6.i40;

public final class h0_2 {
    public t3_2 orientation;
    public ej listener;

    public void y1(t3_2 orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void f3(ej listener) throws RemoteException {
        this.listener = listener;
    }

    public void t3(d2_2 request) throws RemoteException {
        ej target = listener;
        if (target != null) {
            i40.b.post(target::loaded);
        }
    }
}
