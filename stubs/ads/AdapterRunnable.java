// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the start of one adapter on the adapter executor.
package ads;

import java.util.List;

public final class AdapterRunnable implements Runnable {
    public final InitializerContext context;
    public final AdapterInstance adapter;
    public final AdapterCallback callback;
    public final List<AdapterResponse> responses;
    public final String adapterName;

    public AdapterRunnable(InitializerContext context, AdapterInstance adapter, AdapterCallback callback,
                           List<AdapterResponse> responses, String adapterName) {
        this.context = context;
        this.adapter = adapter;
        this.callback = callback;
        this.responses = responses;
        this.adapterName = adapterName;
    }

    @Override
    public void run() {
        adapter.initialize(callback, responses);
    }
}
