// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a listener of video events.
package ads;

public interface VideoEventListener {
}
