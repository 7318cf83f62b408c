// Stand-in for an internal part of the Google sign-in and API client libraries (not public; see README),
// under the name the app calls it by: the pending results of API calls.
package gms.signin;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CallbackHolder {
    public final Map<TaskCompletionSource<?>, Boolean> results = Collections.synchronizedMap(new HashMap<>());
}
