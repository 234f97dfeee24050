package com.luck.picture.lib.media.gallery;

/**
 * 观察者 of the ObserverManager notices, such as screen on and off.
 */
public interface UIObserver {
    void registerObserver();

    void onReceiverNotify(int observerType, Object obj, int notifyType);
}
