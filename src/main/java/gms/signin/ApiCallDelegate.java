/*
 * Base for API calls that run a subclass's doExecute against a client and report failures to a
 * TaskCompletionSource; on success the subclass must complete the task itself. execute turns a
 * RemoteException into an ApiException whose Status comes from
 * ApiExceptionHandler.statusFromRemoteException and sets any RuntimeException on the task
 * unchanged. A DeadObjectException fails the task the same way and is then rethrown.
 */
package gms.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * An API call that reports its failure status or exception to a task completion source.
 */
public abstract class ApiCallDelegate<T> extends ApiCallBase {
    public final TaskCompletionSource<T> completionSource;

    public abstract void doExecute(com.google.android.gms.common.api.internal.d_2<?> client);

    public ApiCallDelegate(int methodKey, TaskCompletionSource<T> completionSource) {
        super(methodKey);
        this.completionSource = completionSource;
    }

    @Override
    public final void setFailedResult(Status status) {
        completionSource.setException(new ApiException(status));
    }

    @Override
    public final void setException(Exception e) {
        completionSource.setException(e);
    }

    @Override
    public final void execute(com.google.android.gms.common.api.internal.d_2<?> client) throws DeadObjectException {
        try {
            // lets the RemoteException handlers below compile
            if (false) {
                throw (DeadObjectException) null;
            }
            doExecute(client);
        } catch (DeadObjectException e) {
            // DeadObjectException extends RemoteException, so this clause must stay before the
            // RemoteException one; the task is failed before the rethrow.
            setFailedResult(ApiExceptionHandler.statusFromRemoteException(e));
            throw e;
        } catch (RemoteException e) {
            setFailedResult(ApiExceptionHandler.statusFromRemoteException(e));
        } catch (RuntimeException e) {
            setException(e);
        }
    }
}
