// Stand-in for a package-private class of the data transport runtime (served, but not reachable from the app; see README), under the name the app calls it by:
// the CCT backend, with its HTTP request and response.
package l4;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

public final class c_2 {
    public final DataEncoder a;
    /** Read timeout in milliseconds. */
    public final int g;

    public c_2(DataEncoder encoder, int readTimeout) {
        this.a = encoder;
        this.g = readTimeout;
    }

    public static final class a_2 {
        public final URL a;
        public final BatchedLogRequest b;
        public final String c;

        public a_2(URL url, BatchedLogRequest body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    public static final class b_2 {
        public final int a;
        public final URL b;
        public final long c;

        public b_2(int code, URL redirectUrl, long nextRequestMillis) {
            this.a = code;
            this.b = redirectUrl;
            this.c = nextRequestMillis;
        }
    }
}
