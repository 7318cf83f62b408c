// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a toString helper: Name{value, value}.
package ads;

public final class ToStringBuilder {
    public final String className;
    public final ToStringNode head = new ToStringNode(0);
    public Object tail = head;

    public ToStringBuilder(String className, int capacity) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(className).append('{');
        String separator = "";
        for (ToStringNode node = head.next; node != null; node = node.next) {
            out.append(separator).append(node.value);
            separator = ", ";
        }
        return out.append('}').toString();
    }
}
