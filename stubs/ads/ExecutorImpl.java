// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: an executor backed by a thread pool.
package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorImpl implements Executor {
    private final ExecutorService pool;

    public ExecutorImpl(ExecutorService pool) {
        this.pool = pool;
    }

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
