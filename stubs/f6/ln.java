// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the flag definitions and the flag store (app.tasks.m_2.d.c).
package f6;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ln {
    /** Initialize on a background thread. */
    public static final fn H7 = new fn(Boolean.FALSE);
    /** Load ads on a background thread. */
    public static final fn I7 = new fn(Boolean.FALSE);

    public static volatile boolean loaded;

    private final Map<fn, Object> values = new HashMap<>();

    /** Makes the flags readable; nothing is fetched, so every flag keeps its default. */
    public static void c(Context context) {
        loaded = true;
    }

    public synchronized Object a(fn flag) {
        Object value = values.get(flag);
        return value != null ? value : flag.defaultValue;
    }
}
