// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the crash log of the SDK.
package ads;

import android.content.Context;
import android.util.Log;

public final class ErrorLogger {
    private static ErrorLogger instance;

    public static synchronized ErrorLogger getInstance(Context context, Object versionInfo) {
        if (instance == null) instance = new ErrorLogger();
        return instance;
    }

    public void logException(Throwable error, String where) {
        Log.e("Ads", where, error);
    }
}
