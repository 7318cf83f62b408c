// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a receiver of ad messages.
package ads;

import app.tasks.AdMessage;

public interface MessageListener {
    void onMessage(AdMessage message);
}
