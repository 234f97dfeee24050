package com.dravator.xinhuasdk.widget.convenientbanner.holder;

/**
 * Makes a new Holder for each banner page.
 */
public interface CBViewHolderCreator {
    Object createHolder();
}
