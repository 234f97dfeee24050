/*
 * Reacts to a login-result broadcast much as the bind-phone receiver does, but has no old user id
 * and posts LOGIN rather than BIND_PHONE events. Success with a non-empty user id starts a
 * LoginManager lookup. Failure and cancel post a failed LOGIN event, and other results do nothing.
 */
package com.weltano.sdk.cinema.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.weltano.sdk.cinema.event.LoginEvent;
import com.weltano.sdk.wxview.manager.LoginManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信用户登录结果广播接收器
 */
@Deprecated
public class LoginReceiver extends BroadcastReceiver {

    private static final String TAG = "LoginReceiver";

    /**
     * Used only in a log line in onReceive; no method is called on it.
     */
    private AppCompatActivity activity;

    public LoginReceiver(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "获取到请求成功广播");
        Log.i(TAG, "Activity : " + activity);
        String result = intent.getStringExtra("result");
        String userId = intent.getStringExtra("user_id");
        String accessToken = intent.getStringExtra("access_token");
        // The access token is logged as "***" when present, so only an empty or null token appears
        // as is.
        Log.i(TAG, "result:" + result + " ; userid:" + userId + " ; accessToken:" + (TextUtils.isEmpty(accessToken) ? accessToken : "***"));

        if ("success".equals(result)) {
            if (!TextUtils.isEmpty(userId)) {
                // null takes the old-user-id slot that BindPhoneReceiver fills from its intent.
                LoginManager.requestUserById(context, userId, null, accessToken,true);
            }
        } else if ("failure".equals(result)) {
            EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN, false));
        } else if ("cancel".equals(result)) {
            EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN, false));
        }
    }
}
