/*
 * Handles the broadcast that carries a phone-binding result. A "success" result with a non-empty
 * user id starts a user lookup through LoginManager, passing the old user id and access token.
 * "failure" and "cancel" both post a failed BIND_PHONE LoginEvent, and any other result value is
 * ignored.
 */
package com.weltano.sdk.cinema.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.weltano.sdk.cinema.event.LoginEvent;
import com.weltano.sdk.wxview.manager.LoginManager;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneReceiver extends BroadcastReceiver {

    private static final String TAG = "BindPhoneReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "获取到请求绑定手机号广播");

        if(intent == null) return;

        String result = intent.getStringExtra("result");
        String userId = intent.getStringExtra("user_id");
        String oldUserId = intent.getStringExtra("old_user_id");
        String accessToken = intent.getStringExtra("access_token");

        // The token is masked as "***" when present; an empty or null value is logged as it is.
        Log.i(TAG, "广播参数[result:" + result + "; userId:" + userId + "; oldUserId:" + oldUserId + "; accessToken:" + (TextUtils.isEmpty(accessToken) ? accessToken : "***") + "]");

        if("success".equals(result)){
            if(!TextUtils.isEmpty(userId)){
                // A success without a user id posts no event, so listeners receive no result in
                // that case.
                LoginManager.requestUserById(context, userId, oldUserId, accessToken,true);
            }
        } else if("failure".equals(result)){
            EventBus.getDefault().post(new LoginEvent(LoginEvent.BIND_PHONE, false));
        } else if("cancel".equals(result)){
            EventBus.getDefault().post(new LoginEvent(LoginEvent.BIND_PHONE, false));
        }
    }
}
