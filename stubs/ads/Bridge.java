// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the bridge that handles messages from ad content.
package ads;

import java.util.ArrayList;
import java.util.List;

public class Bridge {
    public final List<String> messages = new ArrayList<>();

    public void handleMessage(String message) {
        messages.add(message);
    }
}
