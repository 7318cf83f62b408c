// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: what handles a failed connection of the sign-in client.
package gms.signin;

import com.google.android.gms.common.ConnectionResult;

public interface SignInCallbacksHandler {
    void handleConnectionFailure(ConnectionResult result);
}
