/*
 * Sends and receives in-process broadcasts through the LocalBroadcastManager of the application
 * context. Each getInstance call makes a new wrapper, but every wrapper uses the same app-wide
 * manager, so a receiver registered through one instance receives broadcasts sent through another.
 */
package com.luck.picture.lib.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 应用内广播 of the picker, over LocalBroadcastManager.
 */
public class BroadcastManager {
    private final LocalBroadcastManager localBroadcastManager;

    private BroadcastManager(Context context) {
        // The application context is passed, so the wrapper holds no reference to an Activity.
        localBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static BroadcastManager getInstance(Context context) {
        return new BroadcastManager(context);
    }

    public void registerReceiver(BroadcastReceiver receiver, String... actions) {
        // A null receiver or null actions array registers nothing.
        if (receiver == null || actions == null) {
            return;
        }
        // One filter carries every given action; an empty actions array registers a filter that
        // matches nothing.
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    /**
     * The actions are kept for symmetry with registerReceiver; the receiver is removed from all.
     */
    public void unregisterReceiver(BroadcastReceiver receiver, String... actions) {
        if (receiver != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    public void sendBroadcast(Intent intent) {
        localBroadcastManager.sendBroadcast(intent);
    }
}
