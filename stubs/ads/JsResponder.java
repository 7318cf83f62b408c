// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: what answers JavaScript calls.
package ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsResponder {
    public final Map<String, Object> handlers = new LinkedHashMap<>();
    public boolean finished;

    public void registerHandler(String path, Object handler) {
        handlers.put(path, handler);
    }

    public void finish() {
        finished = true;
    }
}
