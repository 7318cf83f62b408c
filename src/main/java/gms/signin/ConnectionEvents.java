/*
 * Connect and suspend callbacks; SignInClientImpl starts sign-in or disconnects in them.
 */
package gms.signin;

import android.os.Bundle;

public interface ConnectionEvents {

    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

}
