// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the bridge of an ad web view; it keeps the events it sends.
package ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebViewBridge implements EventDispatcher {
    public final List<String> names = new ArrayList<>();
    public final List<Map> events = new ArrayList<>();

    @Override
    public void dispatchEvent(String name, Map values) {
        names.add(name);
        events.add(values);
    }
}
