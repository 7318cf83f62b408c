// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the bridge that sends JSON events to ad content.
package ads;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class WebBridge {
    public final List<String> names = new ArrayList<>();
    public final List<JSONObject> events = new ArrayList<>();

    public void sendEvent(String name, JSONObject event) {
        names.add(name);
        events.add(event);
    }
}
