// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: what adapter initialization works with.
package ads;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class InitializerContext {
    public interface AdapterFactory {
        AdapterInstance create(String adapterName, org.json.JSONObject settings) throws AdapterException;
    }

    public interface ErrorListener {
        void onError(Throwable error);
    }

    public final Context appContext;
    public final Scheduler scheduler;
    public final StatsLogger statsLogger = new StatsLogger();
    public final StatusListeners statusListeners = new StatusListeners();
    public final Executor callbackExecutor;
    public final AdapterFactory adapterFactory;
    public final Executor adapterExecutor;
    public final ErrorListener errorListener;
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final Map<String, AdapterState> adapterStates = new LinkedHashMap<>();

    public InitializerContext(Context appContext, Scheduler scheduler, Executor callbackExecutor,
                              AdapterFactory adapterFactory, Executor adapterExecutor, ErrorListener errorListener) {
        this.appContext = appContext;
        this.scheduler = scheduler;
        this.callbackExecutor = callbackExecutor;
        this.adapterFactory = adapterFactory;
        this.adapterExecutor = adapterExecutor;
        this.errorListener = errorListener;
    }

    public synchronized void updateAdapterStatus(String adapterName, boolean ready, String description, int latency) {
        adapterStates.put(adapterName, new AdapterState(ready, description, latency));
    }
}
