// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a queue of pending results.
package ads;

import java.util.ArrayDeque;
import java.util.Deque;

public final class MessageQueue {
    public final Deque<Object> items = new ArrayDeque<>();
}
