// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: drops a finished call from the pending results.
package gms.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import gms.signin.CallbackHolder;

public final class TaskCompletionCallback<T> implements OnCompleteListener<T> {
    public final CallbackHolder holder;
    public final TaskCompletionSource<?> source;

    public TaskCompletionCallback(CallbackHolder holder, TaskCompletionSource<?> source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public void onComplete(Task<T> task) {
        holder.results.remove(source);
    }
}
