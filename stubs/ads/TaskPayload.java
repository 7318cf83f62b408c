// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: an adapter status update.
package ads;

public final class TaskPayload {
    public final String adapterName;
    public final int state;

    public TaskPayload(String adapterName, int state) {
        this.adapterName = adapterName;
        this.state = state;
    }
}
