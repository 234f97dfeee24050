/*
 * Receives a login result broadcast and hands a successful login with a user id to
 * LoginManager.requestUserById, with no old user id and the flag set to true. Failure, cancel and
 * unknown results get only the log lines.
 */
package com.weltano.sdk.wxview.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.weltano.sdk.wxview.manager.LoginManager;

/**
 * 接收登录结果的广播
 */
public class LoginReceiver2 extends BroadcastReceiver {
    /**
     * Same tag as LoginReceiver, so logs from both receivers appear under one tag.
     */
    private static final String TAG = "LoginReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG,"获取到请求成功广播");
        // There is no null check on the intent, so a non-null intent is required.
        String result = intent.getStringExtra("result");
        String userId = intent.getStringExtra("user_id");
        String accessToken = intent.getStringExtra("access_token");
        Log.i(TAG,"result:" + result + " ; userid:" + userId + " ; accessToken:" + (TextUtils.isEmpty(accessToken) ? accessToken : "***"));
        if ("success".equals(result)){
            //登录成功
            if (!TextUtils.isEmpty(userId)){
                LoginManager.requestUserById(context,userId,null,accessToken,true);
            }
        }else if ("failure".equals(result)){
            //登录失败
        }else if ("cancel".equals(result)){
            //取消登录
        }
    }
}
