// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: what reports an ad view's state.
package util;

import java.util.ArrayList;
import java.util.List;

public class AdStateSetter {
    public final List<String> reports = new ArrayList<>();

    public void report(String requestId, String value, boolean hasContainer) {
        reports.add(requestId + " " + value + " " + hasContainer);
    }
}
