// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: one value of a toString helper.
package ads;

public final class ToStringNode {
    public final int id;
    public ToStringNode next;
    public Object value;

    public ToStringNode(int id) {
        this.id = id;
    }
}
