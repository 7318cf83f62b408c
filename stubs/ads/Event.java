// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a player event.
package ads;

public final class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }
}
