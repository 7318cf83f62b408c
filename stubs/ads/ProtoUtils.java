// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: helpers for request messages.
package ads;

import java.util.Map;

public final class ProtoUtils {
    public static void putInt(Map<String, Integer> data, int value) {
        data.put("value", value);
    }
}
