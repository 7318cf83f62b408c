// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a mediation adapter.
package ads;

import java.util.List;

public interface AdapterInstance {
    /** Starts the adapter with its configurations; it reports to the callback when done. */
    void initialize(AdapterCallback callback, List<AdapterResponse> configurations);
}
