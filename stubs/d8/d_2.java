// Stand-in for an internal class of Firebase Crashlytics (not served here; see README), under the name the app calls it by:
// the Crashlytics log.
package d8;

import android.util.Log;

public final class d_2 {
    public static final d_2 a = new d_2();

    public void b(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void e(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
