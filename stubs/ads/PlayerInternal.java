// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the player's internal message delivery.
package ads;

public final class PlayerInternal {
    public static void deliverMessage(PlayerMessage message) throws PlayerException {
        try {
            message.target.run();
            message.delivered = true;
        } catch (RuntimeException e) {
            throw new PlayerException(e);
        }
    }
}
