/*
 * Pairs a broadcast receiver with the single action it is meant to be registered for; both are set
 * at construction and only read afterwards.
 */
package com.weltano.sdk.wxview.bean;

import android.content.BroadcastReceiver;

/**
 * 一个广播接收器和它监听的action
 */
public class ReceiverBundle {
    private BroadcastReceiver receiver;
    private String action;

    public ReceiverBundle(BroadcastReceiver receiver, String action) {
        this.receiver = receiver;
        this.action = action;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    public String getAction() {
        return action;
    }
}
