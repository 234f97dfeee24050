package com.raltetix.news.wuxirb.entity;

/**
 * Posted by ScreenStatusReceiver under the tag "onScreenChange" when the screen goes off (locked)
 * or on.
 */
public class ScreenEvent {
    private boolean screenLock;

    public ScreenEvent(boolean screenLock) {
        this.screenLock = screenLock;
    }

    public boolean isScreenLock() {
        return screenLock;
    }
}
