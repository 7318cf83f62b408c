// Stand-in for an internal part of play-services-appset (not public; see README), under the name the
// app calls it by: a failure to store the app set ID.
package appset;

public final class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
