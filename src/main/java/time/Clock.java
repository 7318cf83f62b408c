package time;

/**
 * The clock that DelayedWorkTracker is built with.
 */
public interface Clock {
}
