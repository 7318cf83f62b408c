// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: the answer to a sign-in request.
package signin;

import client.ResolveResponse;

import com.google.android.gms.common.ConnectionResult;

public final class SignInResponse {
    public final int version;
    public final ConnectionResult connectionResult;
    public final ResolveResponse resolveResponse;

    public SignInResponse(int version, ConnectionResult connectionResult, ResolveResponse resolveResponse) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.resolveResponse = resolveResponse;
    }
}
