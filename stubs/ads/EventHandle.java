// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the handle of a player event listener set.
package ads;

public final class EventHandle {
}
