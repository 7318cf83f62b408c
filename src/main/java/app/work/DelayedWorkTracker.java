package app.work;

import java.util.HashMap;
import java.util.Map;

import time.Clock;

import logging.Logger;

/**
 * Holds the scheduler and clock for delayed work. pendingRunnables is a plain HashMap, so callers
 * on different threads must coordinate access themselves.
 */
public class DelayedWorkTracker {

    /**
     * The WorkScheduler instance that {@link WorkSchedulingTask} hands work to.
     */
    public final WorkScheduler scheduler;

    public final Clock clock;

    public final Map<String, Runnable> pendingRunnables;

    public static final String TAG = Logger.createTag("DelayedWorkTracker");

    public DelayedWorkTracker(WorkScheduler scheduler, Clock clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.pendingRunnables = new HashMap<>();
    }
}
