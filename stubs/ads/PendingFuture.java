// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a future that listeners can wait on.
package ads;

public class PendingFuture extends SettableFuture {
}
