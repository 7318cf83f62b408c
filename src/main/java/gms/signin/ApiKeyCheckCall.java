/*
 * Call that removes the registration stored under apiKey in client.v and reports the outcome
 * through a Boolean task. With a registration, its unregister method gets client.r and the
 * completion source, and its listener is cleared; without one, the task completes with false. The
 * feature queries only read the registration for apiKey and return its register method's values,
 * or false and null when none is stored.
 */
package gms.signin;

public final class ApiKeyCheckCall extends ApiCallDelegate<Boolean> {
    public final ListenerKey<?> apiKey;

    public ApiKeyCheckCall(ListenerKey<?> apiKey, com.google.android.gms.tasks.TaskCompletionSource<Boolean> completionSource) {
        super(4, completionSource);
        this.apiKey = apiKey;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.internal.d_2<?> client) {
        // A registration stored for the key is unregistered, which completes the task, and its
        // listener is cleared.
        ListenerRegistration registration = (ListenerRegistration) client.v.remove(apiKey);
        if (registration != null) {
            registration.unregisterMethod.accept(client.r, completionSource);
            registration.listener.clear();
            return;
        }
        // Without a registration nothing else would complete the task, so false is set here.
        completionSource.setResult(false);
    }

    @Override
    public final boolean autoResolvesMissingFeatures(com.google.android.gms.common.api.internal.d_2<?> apiClient) {
        ListenerRegistration registration = (ListenerRegistration) apiClient.v.get(apiKey);
        if (registration != null) {
            return registration.registerMethod.autoResolveMissingFeatures;
        }

        return false;
    }

    @Override
    public final com.google.android.gms.common.Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.d_2 apiClient) {
        ListenerRegistration registration = (ListenerRegistration) apiClient.v.get(apiKey);
        if (registration != null) {
            return registration.registerMethod.features;
        }

        return null;
    }

    @Override
    public final void setResultCallback(CallbackHolder holder, boolean enable) {
        // do nothing
    }
}
