// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: one item of a response.
package ads;

public final class ResponseItem {
    public final Object value;

    public ResponseItem(Object value) {
        this.value = value;
    }
}
