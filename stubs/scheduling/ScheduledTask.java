// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a task handed to a scheduler.
package scheduling;

import ads.Scheduler;

public final class ScheduledTask implements Runnable {
    public final Scheduler scheduler;
    public final Runnable task;

    public ScheduledTask(Scheduler scheduler, Runnable task) {
        this.scheduler = scheduler;
        this.task = task;
    }

    @Override
    public void run() {
        scheduler.execute(task);
    }
}
