/*
 * Wraps a tracked event with its "$time" property, read once at construction, and a processed flag
 * that callers set.
 */
package com.melvotra.android;

public class QueuedEvent {

    private final ChannelInfo.TrackedEvent event;
    private final long timeMillis;
    private boolean processed;

    public QueuedEvent(ChannelInfo.TrackedEvent event) {
        this.event = event;
        this.timeMillis = event.getProperties().optLong("$time");
        this.processed = false;
    }

    public void setProcessed(boolean processed) {
        this.processed = processed;
    }

    public boolean isProcessed() {
        return processed;
    }

    public boolean isWithinWindow(long windowStartTime) {
        // True at or after windowStartTime, or at least 200 ms before it; with a start of 1000,
        // time 900 gives false and time 700 gives true.
        return timeMillis >= windowStartTime || windowStartTime - timeMillis >= 200L;
    }

    public ChannelInfo.TrackedEvent getEvent() {
        return event;
    }
}
