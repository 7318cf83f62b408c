/*
 * Runs the executor of a RegisteredApiCallImpl against the client and routes failures to the same
 * TaskCompletionSource the executor completes. When logApiKey is 2, the constructor rejects a
 * method that auto-resolves missing features. Feature queries pass the method's values through
 * regardless of client. setResultCallback records the task in a CallbackHolder and hooks a
 * completion listener onto it.
 */
package gms.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import gms.listeners.TaskCompletionCallback;

import java.util.Objects;

/**
 * API call that runs the executor of a RegisteredApiCallImpl. The executor gets the
 * {@link TaskCompletionSource} on which the result is set.
 */
public final class SimpleTaskApiCall<ResultT> extends ApiCallBase {
    public final RegisteredApiCall<Object, ResultT> method;
    public final TaskCompletionSource<ResultT> taskCompletionSource;
    public final l3.a_2 features;

    public SimpleTaskApiCall(
            int logApiKey,
            RegisteredApiCall<Object, ResultT> method,
            TaskCompletionSource<ResultT> taskCompletionSource,
            l3.a_2 featureCache) {
        super(logApiKey);
        this.taskCompletionSource = taskCompletionSource;
        this.method = method;
        this.features = featureCache;

        // Example: logApiKey 2 with a method built with features and autoResolve true throws
        // IllegalArgumentException; with null features autoResolveMissingFeatures is false, so the
        // same call is accepted.
        if (logApiKey == 2
                && method.autoResolveMissingFeatures) {
            throw new IllegalArgumentException(
                    "Best-effort write calls cannot pass methods that should auto-resolve missing"
                            + " features.");
        }
    }

    @Override
    public final void setFailedResult(Status status) {
        TaskCompletionSource<ResultT> taskCompletionSource = this.taskCompletionSource;
        // features must be non-null here, or failing the task throws NullPointerException instead.
        Objects.requireNonNull(features);
        taskCompletionSource.setException(
                status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status));
    }

    @Override
    public final void setException(Exception e) {
        taskCompletionSource.setException(e);
    }

    @Override
    public final void setResultCallback(
            CallbackHolder resultHolder, boolean enable) {
        // The enable flag is stored per completion source in resultHolder.results before the
        // listener is added.
        resultHolder.results.put(taskCompletionSource, enable);
        taskCompletionSource
                .getTask()
                .addOnCompleteListener(new TaskCompletionCallback(resultHolder, taskCompletionSource));
    }

    @Override
    public final boolean autoResolvesMissingFeatures(com.google.android.gms.common.api.internal.d_2<?> apiClient) {
        return this.method.autoResolveMissingFeatures;
    }

    @Override
    public final Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.d_2 apiClient) {
        return this.method.features;
    }

    @Override
    public final void execute(com.google.android.gms.common.api.internal.d_2<?> client) throws DeadObjectException {
        try {
            // lets the RemoteException handlers below compile
            if (false) {
                throw (DeadObjectException) null;
            }
            // The executor receives the completion source and sets the result on it.
            RegisteredApiCall<Object, ResultT> method = this.method;

            Api.Client client1 = client.r;
            TaskCompletionSource<ResultT> taskCompletionSource1 =
                    this.taskCompletionSource;

            // The cast fails with ClassCastException for any other RegisteredApiCall subclass; the
            // RuntimeException clause below then sets that exception on the task.
            RegisteredApiCallImpl taskFunction =
                    ((RegisteredApiCallImpl) method);
            taskFunction.builder.executor
                    .accept(client1, taskCompletionSource1);
        } catch (DeadObjectException e) {
            // Unlike ApiCallDelegate, this method does not complete the task here; only the caller
            // learns of the dead connection.
            throw e;
        } catch (RemoteException e) {
            // A Status from statusFromRemoteException carries no resolution, so this path yields a
            // plain ApiException.
            setFailedResult(ApiExceptionHandler.statusFromRemoteException(e));
        } catch (RuntimeException e) {
            this.taskCompletionSource.setException(e);
        }
    }
}
