// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: a message from an ad's web content.
package app.tasks;

public final class AdMessage {
    public final String body;

    public AdMessage(String body) {
        this.body = body;
    }
}
