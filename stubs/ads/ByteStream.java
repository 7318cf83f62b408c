// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: an output stream that ends in ByteData.
package ads;

import java.io.ByteArrayOutputStream;

public final class ByteStream extends ByteArrayOutputStream {
    public ByteStream(int size) {
        super(size);
    }

    public ByteData toByteData() {
        return new ByteData(toByteArray());
    }
}
