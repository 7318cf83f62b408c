// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: the answer to an account resolve.
package client;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class ResolveResponse {
    public final ConnectionResult connectionResult;
    private final IAccountAccessor accountAccessor;

    public ResolveResponse(ConnectionResult connectionResult, IAccountAccessor accountAccessor) {
        this.connectionResult = connectionResult;
        this.accountAccessor = accountAccessor;
    }

    public IAccountAccessor getAccountAccessor() {
        return accountAccessor;
    }
}
