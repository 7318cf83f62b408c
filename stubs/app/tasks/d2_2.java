// Stand-in for an internal class of the Google Mobile Ads SDK (not served here; see README), under the name the app calls it by:
// the ad request's data.
package app.tasks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class d2_2 {
    public final Set<String> testDevices;

    public d2_2(c2_2 builder) {
        this.testDevices = Collections.unmodifiableSet(new HashSet<>(builder.d));
    }
}
