// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the platform level.
package ads;

public final class ThreadUtils {
    public static final int SDK_LEVEL = android.os.Build.VERSION.SDK_INT;
}
