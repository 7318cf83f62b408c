/*
 * Api.Client that also serves as a ServiceConnection but holds no connection state. connect, both
 * disconnect overloads, isConnected, isConnecting and both ServiceConnection callbacks raise
 * NullPointerException, since throwing null does that. Every requires and provides check answers
 * false and getMinApkVersion gives 0. Both feature arrays are empty, so feature checks against
 * this client find nothing available and nothing required.
 */
package gms.signin;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import android.content.Intent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

// Client whose connection calls throw; its query methods return empty values.
public final class StubClientConnection implements Api.Client, ServiceConnection {

    @Override
    public final void connect(BaseGmsClient.ConnectionProgressReportCallbacks listener) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The system invokes this when a bound service connects, so binding with this object as
        // the connection ends in a NullPointerException.
        throw null;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        throw null;
    }

    @Override
    public final void disconnect(String invalidReason) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean isConnected() {
        Thread.currentThread();
        throw null;
    }



    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final boolean isConnecting() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final Feature[] getAvailableFeatures() {
        // A new zero-length array on each call, so callers may keep or modify it without affecting
        // later results.
        return new Feature[0];
    }

    @Override
    public final String getEndpointPackageName() {
        // Always throws NullPointerException with message "null reference"; no package name is
        // ever returned.
        Objects.requireNonNull(null, "null reference");
        throw null;
    }

    @Override
    public final String getLastDisconnectMessage() {
        // getLastDisconnectMessage, getSignInIntent and getServiceBrokerBinder all return null, so
        // callers must handle a null result.
        return null;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return false;
    }

    /**
     * Sign-out, getRemoteService and dump do nothing and never call back, so a SignOutCallbacks
     * passed here is never notified.
     */
    @Override
    public final void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {

    }

    @Override
    public final void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
    }

    @Override
    public final Set<Scope> getScopesForConnectionlessNonSignIn() {
        // Collections.emptySet() is immutable; adding scopes to the returned set throws
        // UnsupportedOperationException.
        return Collections.emptySet();
    }

    // The rest of Api.Client, in the same way: connection calls throw, queries answer empty.
    @Override
    public final void disconnect() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    @Override
    public final Intent getSignInIntent() {
        return null;
    }

    @Override
    public final IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public final boolean providesSignIn() {
        return false;
    }

    @Override
    public final boolean requiresAccount() {
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return new Feature[0];
    }
}
