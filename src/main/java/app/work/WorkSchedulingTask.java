/*
 * Runnable that logs, then passes one WorkSpec to the tracker's scheduler when run.
 */
package app.work;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

public class WorkSchedulingTask implements Runnable {

    public final DelayedWorkTracker tracker;

    public final WorkSpec workItem;

    public WorkSchedulingTask(
            DelayedWorkTracker tracker,
            WorkSpec workItem) {

        this.tracker = tracker;
        this.workItem = workItem;
    }

    @Override
    public void run() {
        // Logs under the tracker's tag, so these messages group with DelayedWorkTracker output.
        Logger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", workItem.id));
        tracker.scheduler.schedule(workItem);
    }
}
