// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the handler of publisher video commands.
package ads;

public final class PubVideoHandler {
    public final EventDispatcher eventSink;

    public PubVideoHandler(EventDispatcher eventSink) {
        this.eventSink = eventSink;
    }
}
