// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a player request task.
package ads;

public final class RequestTask {
    public final RequestHandle handle;

    public RequestTask(RequestHandle handle) {
        this.handle = handle;
    }
}
