// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: future helpers.
package com.google.android.gms.internal.ads;

import ads.DeferredFuture;
import ads.PendingFuture;
import ads.Scheduler;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class j1_2 {
    /** A future already holding the value. */
    public static PendingFuture q(Object value) {
        PendingFuture future = new PendingFuture();
        future.set(value);
        return future;
    }

    /** A future with the source's outcome, or failed once the timeout passes first. */
    public static PendingFuture u(DeferredFuture source, Long timeout, TimeUnit unit, Scheduler scheduler) {
        PendingFuture timed = new PendingFuture();
        source.addListener(() -> {
            try {
                timed.set(v(source));
            } catch (ExecutionException | RuntimeException e) {
                timed.setException(e.getCause() != null ? e.getCause() : e);
            }
        }, Runnable::run);
        new android.os.Handler(android.os.Looper.getMainLooper())
                .postDelayed(() -> timed.setException(new TimeoutException()), unit.toMillis(timeout));
        return timed;
    }

    /** The value of a done future, waiting without interruption. */
    public static Object v(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
    }
}
