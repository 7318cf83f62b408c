// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: what holds the result queue.
package pipeline;

import ads.MessageQueue;

public final class ResultQueueHolder {
    public final MessageQueue queue = new MessageQueue();
}
