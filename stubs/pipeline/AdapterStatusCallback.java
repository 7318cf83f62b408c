// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the callback run once every adapter has finished or timed out.
package pipeline;

import ads.InitializerContext;
import ads.TransactionLogger;

public final class AdapterStatusCallback implements Runnable {
    public final InitializerContext context;
    public final TransactionLogger transaction;
    public boolean ran;

    public AdapterStatusCallback(InitializerContext context, TransactionLogger transaction) {
        this.context = context;
        this.transaction = transaction;
    }

    @Override
    public void run() {
        ran = true;
        transaction.setSuccess(true);
        context.statusListeners.dispatch(context.adapterStates);
    }
}
