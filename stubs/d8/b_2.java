// Stand-in for an internal class of Firebase Crashlytics (not served here; see README), under the name the app calls it by:
// the proxy that holds the native component once it is available.
package d8;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
