// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the initialization stats log.
package ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StatsLogger {
    public final List<String> startedAdapters = new ArrayList<>();
    public final List<Map> entries = new ArrayList<>();

    public synchronized void onAdapterStarted(String adapterName) {
        startedAdapters.add(adapterName);
    }

    public Map newEntry() {
        return new HashMap<String, String>();
    }
}
