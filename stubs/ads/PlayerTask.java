// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a player task.
package ads;

public final class PlayerTask {
    public final PlayerHandle handle;

    public PlayerTask(PlayerHandle handle) {
        this.handle = handle;
    }
}
