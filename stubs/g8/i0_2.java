// Stand-in for an internal class of Firebase Crashlytics (not served here; see README), under the name the app calls it by:
// the session reporting coordinator.
package g8;

public final class i0_2 {
}
