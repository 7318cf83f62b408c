// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the callback an adapter reports its initialization to.
package ads;

import android.os.RemoteException;

public final class AdapterCallback {
    public final InitializerContext context;
    public final Object lock;
    public final String adapterName;
    public final long startTime;
    public final TransactionLogger transaction;
    public final DeferredFuture future;

    public AdapterCallback(InitializerContext context, Object lock, String adapterName, long startTime,
                           TransactionLogger transaction, DeferredFuture future) {
        this.context = context;
        this.lock = lock;
        this.adapterName = adapterName;
        this.startTime = startTime;
        this.transaction = transaction;
        this.future = future;
    }

    public void onInitializationSucceeded() throws RemoteException {
        context.updateAdapterStatus(adapterName, true, "", 0);
        future.set(Boolean.TRUE);
    }

    public void onInitializationFailed(String message) throws RemoteException {
        context.updateAdapterStatus(adapterName, false, message, 0);
        future.set(Boolean.FALSE);
    }
}
