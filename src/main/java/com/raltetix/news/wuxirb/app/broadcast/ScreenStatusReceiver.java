package com.raltetix.news.wuxirb.app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raltetix.news.wuxirb.entity.ScreenEvent;

import org.simple.eventbus.EventBus;

/**
 * Registered by MainActivity for screen off/on: posts a ScreenEvent under "onScreenChange", locked
 * when the screen went off.
 */
public class ScreenStatusReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            EventBus.getDefault().post(new ScreenEvent(true), "onScreenChange");
        } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            EventBus.getDefault().post(new ScreenEvent(false), "onScreenChange");
        }
    }
}
