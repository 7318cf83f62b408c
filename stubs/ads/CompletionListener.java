// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: what runs a callback once every future of a list is done.
package ads;

import com.google.android.gms.internal.ads.k0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import pipeline.AdapterStatusCallback;

public final class CompletionListener {
    public CompletionListener(k0_2 futures, boolean allMustSucceed, Executor executor, AdapterStatusCallback callback) {
        AtomicInteger pending = new AtomicInteger(futures.size() + 1);
        Runnable arrived = () -> {
            if (pending.decrementAndGet() == 0) executor.execute(callback);
        };
        for (Object future : futures) {
            ((PendingFuture) future).addListener(arrived, Runnable::run);
        }
        arrived.run();
    }
}
