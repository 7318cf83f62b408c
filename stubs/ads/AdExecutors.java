// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the shared executors.
package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor BACKGROUND = new ExecutorImpl(Executors.newCachedThreadPool());
}
