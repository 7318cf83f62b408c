// Stand-in for an internal part of play-services-appset (not public; see README), under the name the
// app calls it by: what completes the app set ID task.
package completion;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskSource {
    public final TaskCompletionSource<AppSetIdInfo> task = new TaskCompletionSource<>();
}
