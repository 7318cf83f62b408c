// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: the sign-in service.
package q6;

import android.os.IInterface;
import android.os.RemoteException;

public interface g_2 extends IInterface {
    /** Sends the sign-in request; the service answers through the callbacks. */
    void F(j_2 request, d_2 callbacks) throws RemoteException;
}
