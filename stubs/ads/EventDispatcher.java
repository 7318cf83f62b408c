// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: what sends named events to ad content.
package ads;

import java.util.Map;

public interface EventDispatcher {
    void dispatchEvent(String name, Map values);
}
