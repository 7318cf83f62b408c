// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a player event queued for its listeners.
package ads;

public final class EventTask {
    public final EventHandle handle;
    public final Event event;
    public final int kind;

    public EventTask(EventHandle handle, Event event, int kind) {
        this.handle = handle;
        this.event = event;
        this.kind = kind;
    }
}
