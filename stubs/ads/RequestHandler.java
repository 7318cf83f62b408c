// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a handler that forwards ad messages to its owner's delegate listener.
package ads;

public final class RequestHandler {
    public final Owner owner;

    public RequestHandler(MessageListener delegate) {
        this.owner = new Owner(new Listener(delegate));
    }

    public static final class Owner {
        public final Listener listener;

        public Owner(Listener listener) {
            this.listener = listener;
        }
    }

    public static final class Listener {
        public final MessageListener delegate;

        public Listener(MessageListener delegate) {
            this.delegate = delegate;
        }
    }
}
