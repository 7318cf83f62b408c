// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a request under construction.
package ads;

public final class RequestHolder {
    public final java.util.Map<String, Integer> data = new java.util.HashMap<>();
}
