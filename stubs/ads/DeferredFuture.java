// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a future set when an adapter finishes initializing.
package ads;

public class DeferredFuture extends SettableFuture {
}
