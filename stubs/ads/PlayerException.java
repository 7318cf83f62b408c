// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a failure while delivering a player message.
package ads;

public final class PlayerException extends Exception {
    public PlayerException(Throwable cause) {
        super(cause);
    }
}
