/*
 * Handles the download notification's broadcasts by their "action" extra. A click (0) sends an
 * "update_redownload_action" broadcast. A dismissal (1) sets DownRunnable's cancel flag, so the
 * running download stops at its next chunk. Intents without extras are ignored.
 */
package com.dravator.xinhuasdk.util.appupdate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

@SuppressWarnings("ucd")
public class NotificationReceiver extends BroadcastReceiver {

    final private int ACTION_CLICK = 0;
    final private int ACTION_DELETE = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction();
        Bundle data = intent.getExtras();
        if (data == null) {
            return;
        }
        // Bundle.getInt returns 0 for a missing key, so a bundle without "action" is handled as a
        // click.
        if (data.getInt("action") == ACTION_CLICK) {
            Intent broadCast = new Intent("update_redownload_action");
            context.sendBroadcast(broadCast);
        } else if (data.getInt("action") == ACTION_DELETE) {
            DownRunnable.noticationClose = true;
        }
    }

}
