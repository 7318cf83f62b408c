/*
 * Failure callback; SignInClientImpl forwards the ConnectionResult to its SignInCallbacksHandler.
 */
package gms.signin;

public interface ConnectionFailedListener {

    void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
}
