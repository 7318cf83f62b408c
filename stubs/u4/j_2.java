// Stand-in for a package-private class of the data transport runtime (served, but not reachable from the app; see README), under the name the app calls it by:
// the uploader (its client health metrics store).
package u4;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public final class j_2 {
    public final ClientHealthMetricsStore i;

    public j_2(ClientHealthMetricsStore store) {
        this.i = store;
    }
}
