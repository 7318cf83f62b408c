/*
 * Connection callbacks that drive a sign-in request on a SignInApiClient. onConnected resolves the
 * account, builds a request and sends it with this object as the callback target; if that remote
 * call fails, a failed SignInResponse is posted to handler instead. Suspension disconnects the
 * client, and connection failures go to callbacks. The constructor fills scopes from the client
 * settings and always uses DEFAULT_SIGN_IN_BUILDER.
 */
package gms.signin;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.signin.SignInOptions;

import auth.SignInApiClient;
import signin.SignInResponse;

import app.tasks.TaskRunnable;

import java.util.Objects;
import java.util.Set;

public final class SignInClientImpl
        extends q6.d_2
        implements ConnectionEvents, ConnectionFailedListener {

    public static final Api.AbstractClientBuilder<? extends SignInApiClient, SignInOptions> DEFAULT_SIGN_IN_BUILDER =
            p6.c_2.a;

    public final Context context;
    public final Handler handler;
    public final Api.AbstractClientBuilder<? extends SignInApiClient, SignInOptions> clientBuilder;
    public final Set<Scope> scopes;
    public final ClientSettings clientSettings;

    /**
     * Left null by the constructor: signInClient and callbacks must be assigned before the
     * connection callbacks run, or those callbacks throw NullPointerException.
     */
    public SignInApiClient signInClient;
    public SignInCallbacksImpl callbacks;

    public SignInClientImpl(
            Context context,
            Handler handler,
            ClientSettings clientSettings) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.getRequiredScopes();
        this.clientBuilder = DEFAULT_SIGN_IN_BUILDER;
    }

    @Override
    public final void onConnected(Bundle connectionHint) {
        q6.a_2 client = (q6.a_2) signInClient;
        Objects.requireNonNull(client);
        Preconditions.checkNotNull(this, "Expecting a valid ISignInCallbacks");
        try {
            Account account = client.B.getAccount();
            // A client with no account falls back to the placeholder "<<default account>>" of type
            // "com.google".
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            // Only the placeholder account loads the saved default GoogleSignInAccount from
            // Storage; a real account sends null.
            GoogleSignInAccount signInAccount =
                    "<<default account>>".equals(account.name) ? Storage.getInstance(client.c).getSavedDefaultGoogleSignInAccount() : null;
            Integer clientId = client.D;
            // client.D must be set; a null value throws NullPointerException here before any
            // request is sent.
            Objects.requireNonNull(clientId, "null reference");
            int clientIdValue = clientId;
            x5.b0_2 accountRequest = new x5.b0_2(account, clientIdValue, signInAccount);
            ((q6.g_2) client.v()).F(new q6.j_2(1, accountRequest), this);
        } catch (RemoteException e) {
            // The failure is not rethrown: the caller of onConnected sees no exception, and the
            // failed response below is the only report.
            Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
            try {
                // lets the RemoteException handler below compile
                if (false) {
                    throw (RemoteException) null;
                }
                ConnectionResult connectionResult = new ConnectionResult(8, null);
                SignInResponse signInResponse = new SignInResponse(1, connectionResult, null);
                // Posting to handler delivers the failed SignInResponse, built around
                // ConnectionResult code 8, on the handler's thread rather than inside this catch
                // block.
                handler.post(new TaskRunnable(this, signInResponse));
            } catch (RemoteException e1) {
                Log.wtf("SignInClientImpl",
                        "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.",
                        e);
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((BaseGmsClient) signInClient).disconnect();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        ((SignInCallbacksHandler) callbacks).handleConnectionFailure(result);
    }
}
