// Stand-in for an internal class of Firebase Crashlytics (not served here; see README), under the name the app calls it by:
// the shared executor.
package g8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class l0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
