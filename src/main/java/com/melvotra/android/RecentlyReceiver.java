/*
 * Flushes AppInsight when a broadcast arrives whose "reason" extra is "recentapps"; any other or
 * missing reason is only logged.
 */
package com.melvotra.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melvotra.android.util.AppLog;

public class RecentlyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String reason = intent.getStringExtra("reason");
        AppLog.debug("RecentlyReceiver broadcast reason:" + reason);
        // Needed because a switch on a null String throws NullPointerException.
        if (reason != null) {
            switch (reason){
                case "recentapps":
                    //点击了最近使用的应用
                    AppLog.debug("flush from recentapps broadcast");
                    AppInsight.flush();
                    break;
            }
        }
    }
}
