/*
 * Carries the unread message count for a badge; being an Integer, the count may be null.
 */
package com.weltano.sdk.wxview.event;

/**
 * 未读消息数的event
 */
public class MsgBadgeEvent {

    private Integer count;

    public MsgBadgeEvent(Integer count) {
        this.count = count;
    }

    public Integer getCount() {
        return count;
    }
}
