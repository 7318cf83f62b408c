// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: what marks an adapter timed out when its timed future ends first.
package ads;

public final class LoadCallback implements Runnable {
    public final InitializerContext context;
    public final Object lock;
    public final DeferredFuture future;
    public final String adapterName;
    public final long startTime;
    public final TransactionLogger transaction;

    public LoadCallback(InitializerContext context, Object lock, DeferredFuture future, String adapterName,
                        long startTime, TransactionLogger transaction) {
        this.context = context;
        this.lock = lock;
        this.future = future;
        this.adapterName = adapterName;
        this.startTime = startTime;
        this.transaction = transaction;
    }

    @Override
    public void run() {
        synchronized (lock) {
            if (!future.isDone()) {
                context.updateAdapterStatus(adapterName, false, "Timeout.", 0);
                future.set(Boolean.FALSE);
            }
            transaction.setSuccess(future.getFailure() == null);
        }
    }
}
