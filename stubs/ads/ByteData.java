// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: an immutable run of bytes.
package ads;

public final class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    public final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }
}
