// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the SDK's main-thread handler.
package f6;

import android.os.Handler;
import android.os.Looper;

public final class i40 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
