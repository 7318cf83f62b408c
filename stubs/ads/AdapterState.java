// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the status of one adapter.
package ads;

public final class AdapterState {
    public final boolean ready;
    public final String description;
    public final int latency;

    public AdapterState(boolean ready, String description, int latency) {
        this.ready = ready;
        this.description = description;
        this.latency = latency;
    }
}
