// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a message for a player target.
package ads;

public final class PlayerMessage {
    public final Runnable target;
    public boolean delivered;

    public PlayerMessage(Runnable target) {
        this.target = target;
    }
}
