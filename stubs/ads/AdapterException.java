// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a failure to create an adapter.
package ads;

public final class AdapterException extends Exception {
    public AdapterException(String message) {
        super(message);
    }
}
