// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the report of failed transactions.
package ads;

import java.util.ArrayList;
import java.util.List;

public final class ErrorReporter {
    public final List<Object> reports = new ArrayList<>();

    public synchronized void report(Object report) {
        reports.add(report);
    }
}
