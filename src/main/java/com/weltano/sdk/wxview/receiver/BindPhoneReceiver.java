/*
 * Handles the result broadcast of a phone-binding flow and, on success, refreshes the locally
 * stored user through two chained requests. onReceive reads the result and ids from the intent.
 * "failure" and "cancel" post a failed BIND_PHONE LoginEvent, while "success" with a user id
 * starts requestUserById. That request stores the returned user in UserManager and then calls
 * requestUserDetailInfo with the id from the response, which merges the details, refreshes the
 * card flags and posts UserUpdate. A failed or empty response at either step clears the stored
 * user instead.
 */
package com.weltano.sdk.wxview.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.weltano.sdk.cinema.event.LoginEvent;
import com.weltano.sdk.wxview.bean.LoginMobileResult;
import com.weltano.sdk.wxview.bean.UpdateUserInfo;
import com.weltano.sdk.wxview.event.UserUpdate;
import com.weltano.sdk.wxview.manager.LoginManager;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.net.SSONetWork;
import com.yunzhou.libcommon.net.http.HttpError;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收绑定手机号的广播
 */
public class BindPhoneReceiver extends BroadcastReceiver {
    private static final String TAG = "BindPhoneReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG,"获取到请求绑定手机号广播");
        if (intent == null){
            return;
        }
        String result = intent.getStringExtra("result");
        String userId = intent.getStringExtra("user_id");
        String oldUserId = intent.getStringExtra("old_user_id");
        String accessToken = intent.getStringExtra("access_token");
        // The token is masked as "***" whenever it has content; only a null or empty token is
        // logged as it is.
        Log.i(TAG,"广播参数[result:"+result+"; userId:"+userId+"; oldUserId:"+oldUserId+"; accessToken:"+(TextUtils.isEmpty(accessToken) ? accessToken : "***")+"]");

        // Any other result value, including a missing extra, falls through with no event. A
        // "success" without a user id also does nothing, so listeners get no BIND_PHONE event in
        // that case.
        if ("success".equals(result)){
            //绑定手机成功
            if (!TextUtils.isEmpty(userId)){
                requestUserById(context,userId,oldUserId,accessToken,null);
            }
        }else if ("failure".equals(result)){
            //绑定手机失败
            EventBus.getDefault().post(new LoginEvent(LoginEvent.BIND_PHONE, false));
        }else if ("cancel".equals(result)){
            //取消绑定手机
            EventBus.getDefault().post(new LoginEvent(LoginEvent.BIND_PHONE, false));
        }
    }

    /**
     * The dialog is optional, and every exit path dismisses it if present; onReceive passes null.
     * A failure at this step only clears the stored user and posts no LoginEvent.
     */
    private void requestUserById(Context context,String userId,String oldUserId,String accessToken,DialogFragment dialog){
        SSONetWork.getWxViewUserInfo(context, userId, oldUserId, accessToken, new ParseJsonCallback<LoginMobileResult>(
                context) {

            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                if (dialog != null) {
                    dialog.dismiss();
                }
                UserManager.getInstance().clear(context);
            }

            @Override
            protected void onSuccess(long total, LoginMobileResult userBean) {
                if (userBean != null) {
                    UserManager.getInstance().setUser(context, userBean);
                    // The details are requested with the id the server returned, not the user_id
                    // from the broadcast.
                    requestUserDetailInfo(context,userBean.getUserId() ,dialog);
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    UserManager.getInstance().clear(context);
                }
            }
        });
    }

    private void requestUserDetailInfo(Context context,String userId,DialogFragment dialog){
        SSONetWork.requestDetailInfo(context, userId, new ParseJsonCallback<UpdateUserInfo>(context) {


            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                if (dialog != null) {
                    dialog.dismiss();
                }
                UserManager.getInstance().clear(context);
            }

            @Override
            protected void onSuccess(long total, UpdateUserInfo userBean) {
                // The success toast needs both a context and a body. With an empty body the user
                // is cleared instead and no toast shows.
                if (context != null && userBean != null) {
                    Toast.makeText(context, "绑定成功", Toast.LENGTH_SHORT).show();
                }
                if (userBean != null) {
                    UserManager.getInstance().updateUserInfo(context, userBean);
                    LoginManager.requestUserCard(context);
                    EventBus.getDefault().post(new UserUpdate());
                } else {
                    UserManager.getInstance().clear(context);
                }
                // Dismissed on both branches, after the stored user has been updated or cleared.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

}
