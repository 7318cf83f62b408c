// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the SDK's executors.
package f6;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class e40 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
    public static final ExecutorService b = Executors.newSingleThreadExecutor();
}
