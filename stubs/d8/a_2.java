// Stand-in for an internal class of Firebase Crashlytics (not served here; see README), under the name the app calls it by:
// the native (NDK) crash component.
package d8;

public interface a_2 {
}
