package gms.signin;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Base of API calls that execute through a client.
 *
 * <p>execute() dispatches the call; the other abstract methods report a failure status or an
 * exception.
 */
public abstract class ApiExceptionHandler {
    /**
     * Holds the method key given by the subclass, not a Status code.
     */
    public final int statusCode;

    public ApiExceptionHandler(int methodKey) {
        this.statusCode = methodKey;
    }

    /**
     * Sets the failure Status of the call.
     */
    public abstract void setFailedResult(Status status);

    /**
     * Sets the result with the error occurred.
     */
    public abstract void setException(Exception e);

    /**
     * A method to execute the actual dispatch of the API.
     */
    public abstract void execute(com.google.android.gms.common.api.internal.d_2<?> client)
            throws DeadObjectException;

    public abstract void setResultCallback(
            CallbackHolder resultHolder, boolean enable);

    /**
     * Creates a Status with code 19 describing the exception e.
     */
    public static Status statusFromRemoteException(RemoteException e) {
        // For example, a DeadObjectException without a message gives "DeadObjectException: null".
        Status status =
                new Status(
                        19,
                        e.getClass().getSimpleName()
                                + ": "
                                + e.getLocalizedMessage());
        return status;
    }
}
