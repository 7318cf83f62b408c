// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: the sign-in client: its settings, context, client id and service.
package q6;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Looper;

import auth.SignInApiClient;

import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;

public class a_2 extends BaseGmsClient<g_2> implements SignInApiClient {
    public final ClientSettings B;
    public final Context c;
    public final Integer D;
    /** The connected service, null until connected. */
    public g_2 service;
    public boolean disconnected;

    public a_2(Context context, Looper looper, ClientSettings settings, Integer clientId) {
        super(context, looper, 44, new BaseConnectionCallbacks() {
            @Override
            public void onConnected(android.os.Bundle hint) {
            }

            @Override
            public void onConnectionSuspended(int cause) {
            }
        }, result -> { }, null);
        this.c = context;
        this.B = settings;
        this.D = clientId;
    }

    /** The connected service. */
    public g_2 v() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }

    @Override
    public void disconnect() {
        disconnected = true;
        super.disconnect();
    }

    @Override
    public com.google.android.gms.common.Feature[] getRequiredFeatures() {
        return new com.google.android.gms.common.Feature[0];
    }

    @Override
    public java.util.Set<com.google.android.gms.common.api.Scope> getScopesForConnectionlessNonSignIn() {
        return java.util.Collections.emptySet();
    }

    @Override
    protected g_2 createServiceInterface(IBinder binder) {
        return null;
    }

    @Override
    protected String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }
}
