/*
 * Receives a login result broadcast and, on success, loads the user into UserManager and starts
 * several follow-up requests. onReceive shows a LoadingDialog when the activity's fragment state
 * allows it. Then requestUserById fetches the user and requestUserDetailInfo fetches the details,
 * and the dialog is passed down so the step that ends the chain dismisses it. The detail step
 * posts LoginEvent LOGIN true on success, and each failure path clears the user and posts LOGIN
 * false. The voucher, unread-message and card requests started after success read the user back
 * from UserManager, so they rely on the earlier setUser and updateUserInfo calls.
 */
package com.weltano.sdk.wxview.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSON;
import com.weltano.sdk.cinema.event.LoginEvent;
import com.weltano.sdk.wxview.app.base.dialog.LoadingDialog;
import com.weltano.sdk.wxview.bean.LoginMobileResult;
import com.weltano.sdk.wxview.bean.UpdateUserInfo;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.bean.VoucherActivityState;
import com.weltano.sdk.wxview.event.MsgBadgeEvent;
import com.weltano.sdk.wxview.event.UserUpdate;
import com.weltano.sdk.wxview.event.VoucherEvent;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.MsgNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.net.SSONetWork;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收登录结果的广播并在登录成功后拉取用户信息
 */
public class LoginReceiver extends BroadcastReceiver {
    private static final String TAG = "LoginReceiver";

    /**
     * Held for the receiver's lifetime and used only to reach its fragment manager. It must be
     * non-null whenever a success with a user id arrives.
     */
    private AppCompatActivity activity;

    /**
     * 传入当前创建该接收者的AppCompatActivity
     */
    public LoginReceiver(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG,"获取到请求成功广播");
        Log.i(TAG,"Activity : " + activity);
        // The intent is read without a null check, so a non-null intent is required.
        String result = intent.getStringExtra("result");
        String userId = intent.getStringExtra("user_id");
        String accessToken = intent.getStringExtra("access_token");
        Log.i(TAG,"result:" + result + " ; userid:" + userId + " ; accessToken:" + (TextUtils.isEmpty(accessToken) ? accessToken : "***"));
        if ("success".equals(result)){
            //登录成功
            if (!TextUtils.isEmpty(userId)){
                LoadingDialog dialog = null;
                // Showing a DialogFragment after the fragment manager has saved its state throws
                // IllegalStateException. In that case no dialog is shown and null is passed down
                // the chain.
                if (!activity.getSupportFragmentManager().isStateSaved()){
                    dialog = new LoadingDialog();
                    dialog.show(activity.getSupportFragmentManager(),"loading");
                }
                requestUserById(context,userId,accessToken,dialog);
            }
        }else if ("failure".equals(result)){
            //登录失败
        }else if ("cancel".equals(result)){
            //取消登录
        }
    }

    private void requestUserById(Context context, String userId, String accessToken,DialogFragment dialog){
        // No old user id is sent here, unlike the phone-binding flow.
        SSONetWork.getWxViewUserInfo(context,userId,null,accessToken,new ParseJsonCallback<LoginMobileResult>(context) {

            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                if (dialog != null){
                    dialog.dismiss();
                }
                UserManager.getInstance().clear(context);
                EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN, false));//通知登录失败
            }

            @Override
            protected void onSuccess(long total, LoginMobileResult userBean) {
                if (userBean != null){
                    // The WXGC id is set from the broadcast's user_id, while the detail request
                    // below uses the id in the response. Both are stored before the chain
                    // continues.
                    UserManager.getInstance().setWxgcUserId(userId);
                    UserManager.getInstance().setUser(context,userBean);
                    requestUserDetailInfo(context,userBean.getUserId(),dialog);
                }else {
                    if (dialog != null){
                        dialog.dismiss();
                    }
                    UserManager.getInstance().clear(context);
                    EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN, false));//通知登录失败
                }
            }
        });
    }

    private void requestUserDetailInfo(Context context,String userId,DialogFragment dialog){
        SSONetWork.requestDetailInfo(context, userId, new ParseJsonCallback<UpdateUserInfo>(context) {

            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                if (dialog != null){
                    dialog.dismiss();
                }
                UserManager.getInstance().clear(context);
                EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN, false));//通知登录失败
            }

            @Override
            protected void onSuccess(long total, UpdateUserInfo userBean) {
                if (userBean != null){
                    UserManager.getInstance().updateUserInfo(context,userBean);
                    EventBus.getDefault().post(new UserUpdate());
                    // The voucher and message requests run asynchronously, so LOGIN true is posted
                    // before their results arrive. Listeners cannot count on voucher or badge
                    // events coming first.
                    requestVoucherActivityState(context,userBean.getUserId());
                    requestMsgCount(context);
                    EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN, true));//通知登录成功
                    requestUserCard(context);
                }else {
                    UserManager.getInstance().clear(context);
                    EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN, false));//通知登录失败
                }
                // Dismissed on both branches, after the user has been stored or cleared and the
                // events have been posted.
                if (dialog != null){
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Public so it can run outside the login chain. It works only from the user already stored in
     * UserManager and returns silently when there is no context or no stored user id.
     */
    public static void requestUserCard(Context context){
        if (context == null){
            return;
        }

        UserBean userBean = UserManager.getInstance().getUser(context);
        if (userBean == null || TextUtils.isEmpty(userBean.getUserId())) {
            return;
        }

        // Calls the cinema module's SSONetWork, not the wxview one imported above.
        com.weltano.sdk.cinema.net.SSONetWork.getMyCard(context, userBean.getUserId(), new ParseJsonCallback<String>(context) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
            }

            @Override
            protected void onSuccess(long total, String cardBean) {
                if (cardBean != null){
                    // The body is a JSON array of objects, each read as a Map. A card whose
                    // channelApp contains "APP01" sets the first flag, and one containing "APP02"
                    // sets the second. The match is by substring, so a value such as "APP01,APP02"
                    // sets both. This code only ever sets the flags to true and never clears them.
                    List<Map> cardList = JSON.parseArray(cardBean, Map.class);
                    for (Map card:cardList){
                        if (((String) card.get("channelApp")).contains("APP01")){
                            UserManager.getInstance().setBindScard(context,true);
                        }
                        if (((String) card.get("channelApp")).contains("APP02")){
                            UserManager.getInstance().setBindXbCard(context,true);
                        }
                    }
                }
            }
        });
    }


    private void requestVoucherActivityState(Context context,String userId){
        MallNetWork.requestVoucherActivityState(context, userId, new ParseJsonCallback<VoucherActivityState>(context) {

            @Override
            protected void onSuccess(long total, VoucherActivityState voucherActivity) {
                // Nothing happens unless status is 1. With a stored user id, VoucherEvent(true) is
                // posted only when userFirst is 1; without one, VoucherEvent(false) is posted. No
                // failure handler is overridden.
                if (voucherActivity != null && voucherActivity.getStatus() == 1){
                    UserBean userBean = UserManager.getInstance().getUser(context);
                    if (userBean != null && !TextUtils.isEmpty(userBean.getUserId())){
                        if (voucherActivity.getUserFirst() == 1){
                            EventBus.getDefault().post(new VoucherEvent(true));
                        }
                    }else {
                        EventBus.getDefault().post(new VoucherEvent(false));
                    }
                }
            }
        });
    }

    private void requestMsgCount(Context context){
        if (context == null){
            return;
        }
        UserBean userBean = UserManager.getInstance().getUser(context);
        if (userBean == null || TextUtils.isEmpty(userBean.getUserId())){
            return;
        }
        MsgNetWork.getUnreadNumber(context, userBean.getUserId(), new ParseJsonCallback<Integer>(context) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
            }

            @Override
            protected void onSuccess(long total, Integer countBean) {
                // A count of zero is still posted; only a null body is skipped.
                if (countBean != null){
                    EventBus.getDefault().post(new MsgBadgeEvent(countBean));
                }
            }
        });
    }
}
