// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: an image message.
package ads;

public final class ProtoMessage {
    public ByteData data = ByteData.EMPTY;
    public String format = "";
    public boolean defaults;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new ProtoMessage());
    }

    public static void setData(ProtoMessage message, ByteData data) {
        message.data = data;
    }

    public static void applyFormat(ProtoMessage message) {
        message.format = "PNG";
    }

    public static void applyDefaults(ProtoMessage message) {
        message.defaults = true;
    }

    ProtoMessage copy() {
        ProtoMessage copy = new ProtoMessage();
        copy.data = data;
        copy.format = format;
        copy.defaults = defaults;
        return copy;
    }
}
