/*
 * Holds the scheduler, clock and map of pending runnables that deferred work scheduling relies on;
 * WorkSchedulingTask reads its scheduler and log tag.
 */
package app.work;

import java.util.HashMap;
import java.util.Map;

import androidx.work.Logger;
import androidx.work.impl.Scheduler;

import time.Clock;

public class DelayedWorkTracker {

    /**
     * The Scheduler instance that {@link WorkSchedulingTask} hands work to.
     */
    public final Scheduler scheduler;

    public final Clock clock;

    /**
     * Starts empty as a plain HashMap, which is unsynchronized, so access from several threads
     * needs outside locking.
     */
    public final Map<String, Runnable> pendingRunnables;

    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

    public DelayedWorkTracker(Scheduler scheduler, Clock clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.pendingRunnables = new HashMap<>();
    }
}
