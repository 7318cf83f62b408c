// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the app's context and version.
package ads;

import android.content.Context;

public final class AppInfo {
    public final Context context;
    public final Object versionInfo;

    public AppInfo(Context context, Object versionInfo) {
        this.context = context;
        this.versionInfo = versionInfo;
    }
}
