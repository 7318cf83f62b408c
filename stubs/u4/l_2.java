// Stand-in for a package-private class of the data transport runtime (served, but not reachable from the app; see README), under the name the app calls it by:
// the work initializer (its event store and work scheduler).
package u4;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class l_2 {
    public final EventStore b;
    public final WorkScheduler c;

    public l_2(EventStore store, WorkScheduler scheduler) {
        this.b = store;
        this.c = scheduler;
    }
}
