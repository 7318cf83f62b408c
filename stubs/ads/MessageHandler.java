// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a handler that forwards ad messages to its owner's listener.
package ads;

public final class MessageHandler {
    public final Owner owner;

    public MessageHandler(MessageListener listener) {
        this.owner = new Owner(listener);
    }

    public static final class Owner {
        public final MessageListener listener;

        public Owner(MessageListener listener) {
            this.listener = listener;
        }
    }
}
