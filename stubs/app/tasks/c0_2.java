// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the native ad loader builder.
package app.tasks;

import android.os.RemoteException;

import f6.az;
import f6.xp;

public final class c0_2 {
    public final String adUnitId;
    private final s2_2 state = new s2_2();

    public c0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void H2(az listener) throws RemoteException {
        state.nativeListener = listener;
    }

    public void n3(f3_2 listener) throws RemoteException {
        state.adListener = listener;
    }

    public void B0(xp options) throws RemoteException {
        state.options = options;
    }

    public r2_2 b() throws RemoteException {
        return new r2_2(state, adUnitId);
    }
}
