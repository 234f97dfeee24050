package com.dravator.xinhuasdk.event;

/**
 * Posted when the article font size was changed; subscribers read the size from the cache.
 */
public class ChangeTextSizeEvent {

    public int type;

    public ChangeTextSizeEvent(int type) {
        this.type = type;
    }
}
