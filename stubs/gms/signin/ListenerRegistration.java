// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: a registered listener of an API client, with the method that
// registered it (its required features) and the call that unregisters it.
package gms.signin;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerRegistration {
    public final RegisteredApiCall<?, ?> registerMethod;
    public final ListenerHolder<?> listener;
    public final ResultBiConsumer<Api.Client, TaskCompletionSource<Boolean>> unregisterMethod;

    public ListenerRegistration(RegisteredApiCall<?, ?> registerMethod, ListenerHolder<?> listener,
            ResultBiConsumer<Api.Client, TaskCompletionSource<Boolean>> unregisterMethod) {
        this.registerMethod = registerMethod;
        this.listener = listener;
        this.unregisterMethod = unregisterMethod;
    }
}
