// Stand-in for an internal part of play-services-appset (not public; see README), under the name the
// app calls it by: the store of the app set ID and its expiration.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSetIdManager {
    /** An ID not used for this long expires. */
    public static final long LIFETIME_MILLIS = 13L * 30 * 24 * 60 * 60 * 1000;

    public final Context context;

    public AppSetIdManager(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /** When the stored ID expires; 0 when none was stored. */
    public long getExpirationTime() {
        return getPreferences(context).getLong("app_set_id_expiration_time", 0L);
    }

    public static void refreshExpiration(Context context) throws AppSetException {
        if (!getPreferences(context).edit()
                .putLong("app_set_id_expiration_time", System.currentTimeMillis() + LIFETIME_MILLIS).commit()) {
            throw new AppSetException("Failed to store the app set ID expiration time.");
        }
    }
}
