// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the listeners of initialization status.
package ads;

import java.util.ArrayList;
import java.util.List;

public final class StatusListeners {
    public final List<Object> dispatched = new ArrayList<>();

    public synchronized void dispatch(Object status) {
        dispatched.add(status);
    }
}
