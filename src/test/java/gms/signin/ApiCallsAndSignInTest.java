/*
 * Exercises the API call wrappers and the sign-in coordinator against a d_2 client built from
 * StubClientConnection. The first test pushes calls through execute and checks how each reports
 * into its TaskCompletionSource. It covers an unregister by listener key, the DeadObjectException,
 * RemoteException and executor-error paths, and the argument checks in the builder and
 * constructor. The second test connects a SignInClientImpl to the q6.a_2 instance held in its
 * signInClient field, whose service field is swapped between a recording stub and null. It then
 * checks the sent request, a failure posted to the main looper, and the handling of suspension and
 * connection failure.
 */
package gms.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ApiCallsAndSignInTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Built once per test instance; the tests fill its v map and compare what executors receive
     * against its r field.
     */
    private final d_2<?> client = new d_2<>(new StubClientConnection());

    /** A call whose remote part throws the given exception. */
    static ApiCallDelegate<Boolean> throwing(Exception error, TaskCompletionSource<Boolean> source) {
        // The anonymous call needs no features and ignores result callbacks, so execute reaches
        // doExecute, where sneaky rethrows the given exception unchanged.
        return new ApiCallDelegate<Boolean>(1, source) {
            @Override
            public void doExecute(d_2<?> apiClient) {
                ApiCallsAndSignInTest.<RuntimeException>sneaky(error);
            }

            @Override
            public boolean autoResolvesMissingFeatures(d_2<?> apiClient) {
                return false;
            }

            @Override
            public Feature[] getRequiredFeatures(d_2<?> apiClient) {
                return null;
            }

            @Override
            public void setResultCallback(CallbackHolder holder, boolean enable) {
            }
        };
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneaky(Throwable error) throws T {
        throw (T) error;
    }

    @Test
    public void apiCallsReportResultsAndEveryKindOfFailure() throws Exception {
        TaskCompletionSource<Boolean> noRegistration = new TaskCompletionSource<>();
        ListenerKey<Object> key = new ListenerKey<>();
        // With no registration under the key, the call completes with false rather than failing.
        new ApiKeyCheckCall(key, noRegistration).execute(client);
        assertEquals(false, noRegistration.getTask().getResult());
        RegisteredApiCall.Builder<Api.Client, Void> register = new RegisteredApiCall.Builder<>();
        register.executor = (apiClient, source) -> source.setResult(null);
        register.featureList = new Feature[] {new Feature("listen", 1)};
        ListenerHolder<Object> listener = ListenerHolders.createListenerHolder(new Object(), Looper.getMainLooper(), "l");
        List<Object> unregistered = new ArrayList<>();
        // Putting a registration in client.v under the key lets the next ApiKeyCheckCall find it;
        // its unregister lambda records the client it is handed and completes with true.
        client.v.put(key, new ListenerRegistration(register.build(), listener, (apiClient, source) -> {
            unregistered.add(apiClient);
            source.setResult(true);
        }));
        TaskCompletionSource<Boolean> registered = new TaskCompletionSource<>();
        ApiKeyCheckCall unregister = new ApiKeyCheckCall(key, registered);
        // Both answers come from the registration's register call, whose feature list holds listen
        // at version 1.
        assertTrue(unregister.autoResolvesMissingFeatures(client));
        assertEquals("listen", unregister.getRequiredFeatures(client)[0].getName());
        unregister.execute(client);
        assertEquals(true, registered.getTask().getResult());
        assertEquals(List.of(client.r), unregistered);
        // After unregistering, the listener holder is cleared and the key is removed from the map,
        // so the same key is no longer found.
        assertFalse(listener.hasListener() || client.v.containsKey(key));

        TaskCompletionSource<Boolean> dead = new TaskCompletionSource<>();
        try {
            // A DeadObjectException both fails the task with an ApiException of status 19 and is
            // rethrown to the caller, while the plain RemoteException below is only reported, with
            // a status message built from the simple class name and the message.
            throwing(new DeadObjectException(), dead).execute(client);
            fail();
        } catch (DeadObjectException expected) {
            assertEquals(19, ((ApiException) dead.getTask().getException()).getStatusCode());
        }
        TaskCompletionSource<Boolean> remote = new TaskCompletionSource<>();
        throwing(new RemoteException("gone"), remote).execute(client);
        assertEquals("RemoteException: gone", ((ApiException) remote.getTask().getException()).getStatus().getStatusMessage());

        RegisteredApiCall.Builder<Api.Client, String> builder = new RegisteredApiCall.Builder<>();
        try {
            // Building without an executor fails with the message checked below.
            builder.build();
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("execute parameter required", expected.getMessage());
        }
        List<Object> handed = new ArrayList<>();
        builder.executor = (apiClient, source) -> {
            handed.add(apiClient);
            source.setResult("done");
        };
        builder.featureList = new Feature[] {new Feature("f", 1)};
        RegisteredApiCall<Api.Client, String> method = builder.build();
        // The built call reports autoResolveMissingFeatures as true, and the constructor below
        // rejects that combination when its first argument is 2; 1 is accepted afterwards.
        assertTrue(method.autoResolveMissingFeatures);
        try {
            new SimpleTaskApiCall<>(2, (RegisteredApiCall) method, new TaskCompletionSource<>(), new l3.a_2());
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("Best-effort write calls"));
        }
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        SimpleTaskApiCall<String> call = new SimpleTaskApiCall<>(1, (RegisteredApiCall) method, source, new l3.a_2());
        CallbackHolder holder = new CallbackHolder();
        // Enabling the result callback records the source as TRUE in holder.results; the entry is
        // gone only after the task completes and the main looper is drained, so it is checked
        // before and after idling.
        call.setResultCallback(holder, true);
        assertEquals(Boolean.TRUE, holder.results.get(source));
        call.execute(client);
        // The executor receives client.r, not the client object itself.
        assertSame(client.r, handed.get(0));
        assertEquals("done", source.getTask().getResult());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(holder.results.isEmpty());

        // An executor that throws an unchecked exception fails the task with that exception, and
        // execute returns normally.
        builder.executor = (apiClient, failing) -> {
            throw new IllegalStateException("broken");
        };
        TaskCompletionSource<String> broken = new TaskCompletionSource<>();
        new SimpleTaskApiCall<>(1, (RegisteredApiCall) builder.build(), broken, new l3.a_2()).execute(client);
        assertEquals("broken", broken.getTask().getException().getMessage());
    }

    @Test
    public void signInClientSendsRequestPostsFailureAndHandlesSuspensionAndFailure() {
        // Settings carry one email scope and SignInOptions.zaa; the null account shows up as the
        // default account placeholder in the sent request.
        ClientSettings settings = new ClientSettings(null, Set.of(new Scope("email")), Collections.emptyMap(), 0, null,
                "pkg", "cls", SignInOptions.zaa);
        SignInClientImpl coordinator = new SignInClientImpl(context, new Handler(Looper.getMainLooper()), settings);
        // The last constructor argument, 5, reappears as the request's clientId.
        q6.a_2 signIn = new q6.a_2(context, Looper.getMainLooper(), settings, 5);
        coordinator.signInClient = signIn;
        coordinator.callbacks = new SignInCallbacksImpl(new StubClientConnection());
        List<q6.j_2> requests = new ArrayList<>();
        // Recording service: each request is stored, and the callbacks passed with it must be the
        // coordinator itself.
        signIn.service = new q6.g_2() {
            @Override
            public void F(q6.j_2 request, q6.d_2 callbacks) {
                requests.add(request);
                assertSame(coordinator, callbacks);
            }

            @Override
            public android.os.IBinder asBinder() {
                return null;
            }
        };
        coordinator.onConnected(null);
        assertEquals("<<default account>>", requests.get(0).request.account.name);
        assertEquals(5, requests.get(0).request.clientId);

        // With no service the failure is not reported inline: disconnected stays false until the
        // main looper runs the posted work, after which the callbacks hold error code 8.
        signIn.service = null;
        coordinator.onConnected(null);
        assertFalse(signIn.disconnected);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, coordinator.callbacks.signInFailure.getErrorCode());
        assertTrue(signIn.disconnected);

        // Resetting the flag shows that suspension alone disconnects again; a connection failure
        // reaches the callbacks as the same object.
        signIn.disconnected = false;
        coordinator.onConnectionSuspended(2);
        assertTrue(signIn.disconnected);
        ConnectionResult failure = new ConnectionResult(ConnectionResult.TIMEOUT);
        coordinator.onConnectionFailed(failure);
        assertSame(failure, coordinator.callbacks.connectionFailure);
    }
}
