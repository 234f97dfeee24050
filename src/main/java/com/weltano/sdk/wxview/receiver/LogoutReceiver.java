/*
 * Handles the host's logout broadcast by clearing the user stored in UserManager and then posting
 * a UserUpdate event on the default EventBus.
 */
package com.weltano.sdk.wxview.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.weltano.sdk.wxview.event.UserUpdate;
import com.weltano.sdk.wxview.manager.UserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收宿主退出登录的广播: the stored user is cleared and the pages showing it refresh.
 */
public class LogoutReceiver extends BroadcastReceiver {
    private static final String TAG = "LogoutReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "获取到退出登录广播");
        // The user is cleared before the event is posted, so subscribers that read UserManager on
        // UserUpdate already see no user.
        UserManager.getInstance().clear(context);
        EventBus.getDefault().post(new UserUpdate());
    }
}
