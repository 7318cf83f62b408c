// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the SDK's log.
package ads;

import android.util.Log;

public final class Log2 {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
