// Stand-in for an internal part of the Google Mobile Ads SDK (not served here; see README), under the
// name the app calls it by: the player's analytics collector.
package com.google.android.gms.internal.ads;

import ads.EventHandle;
import ads.EventTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class y1_2 {
    public final Map<Integer, EventHandle> u = new HashMap<>();
    public final Queue v = new Queue();
    private final EventHandle playing = new EventHandle();
    private final EventHandle reading = new EventHandle();

    public EventHandle m() {
        return playing;
    }

    public EventHandle k() {
        return reading;
    }

    /** Events queued per key until they are flushed to the listeners. */
    public static final class Queue {
        public final List<EventTask> pending = new ArrayList<>();
        public final List<EventTask> flushed = new ArrayList<>();
        public final List<Integer> keys = new ArrayList<>();

        public void queueEvent(int key, EventTask task) {
            keys.add(key);
            pending.add(task);
        }

        public void flushEvents() {
            flushed.addAll(pending);
            pending.clear();
        }
    }
}
