// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: an API client's sign-in callbacks: they keep the account accessor and scopes
// and ask the client for its remote service once connected.
package gms.signin;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class SignInCallbacksImpl implements SignInCallbacksProvider, SignInCallbacksHandler {
    public final Api.Client client;
    public IAccountAccessor accountAccessor;
    public Set<Scope> scopes;
    public boolean connected;
    public ConnectionResult signInFailure;
    public ConnectionResult connectionFailure;

    public SignInCallbacksImpl(Api.Client client) {
        this.client = client;
    }

    public void onSignInFailed(ConnectionResult result) {
        signInFailure = result;
    }

    @Override
    public void handleConnectionFailure(ConnectionResult result) {
        connectionFailure = result;
    }
}
