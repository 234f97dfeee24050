/*
 * Runs the post-login sequence as a chain of asynchronous requests. It first fetches the login
 * record for a user id and tokens and saves it. It then fetches detail info and merges it into the
 * stored user, and finally fetches the bound cards. A failure or null result in either of the
 * first two steps clears the stored user and posts a failed LoginEvent. Success is posted only
 * after the detail step. The isLogin flag selects the event type: LOGIN when true, BIND_PHONE when
 * false. Card flags are set by a later callback, so they may not be stored yet when the success
 * event arrives.
 */
package com.weltano.sdk.wxview.manager;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.weltano.sdk.cinema.event.LoginEvent;
import com.weltano.sdk.cinema.net.SSONetWork;
import com.weltano.sdk.wxview.bean.LoginMobileResult;
import com.weltano.sdk.wxview.bean.UpdateUserInfo;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Function: 登录相关管理
 */

public class LoginManager {

    /**
     * 登录后 request the userInfo.
     * @param userId - 用户id
     * @param accessToken - accessToken
     * @param refreshToken - refreshToken
     */
    public static void requestUserById(
            Context context,
            String userId,
            String accessToken,
            String refreshToken,
            boolean isLogin) {
        SSONetWork.getWxViewUserInfo(context, userId, accessToken, refreshToken, new ParseJsonCallback<LoginMobileResult>(context) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                // Clearing also resets the in-memory wxgc user id, so no partial login state
                // remains after a failure.
                UserManager.getInstance().clear(context);
                int loginType = isLogin ? LoginEvent.LOGIN : LoginEvent.BIND_PHONE;
                EventBus.getDefault().post(new LoginEvent(loginType, false));
            }

            @Override
            protected void onSuccess(long statusCode, LoginMobileResult result) {
                if (result != null) {
                    UserManager.getInstance().setUser(context, result);
                    // Keeps the id passed in, not the one from the result, and only in memory, so
                    // it lasts until clear or until the process ends.
                    UserManager.getInstance().setWxgcUserId(userId);
                    //request user info.
                    requestUserDetailInfo(context, result.getUserId(), isLogin);
                } else {
                    UserManager.getInstance().clear(context);
                    int loginType = isLogin ? LoginEvent.LOGIN : LoginEvent.BIND_PHONE;
                    EventBus.getDefault().post(new LoginEvent(loginType, false));
                }
            }
        });
    }

    /**
     *  根据userId查询用户信息
     * @param userId - user id.
     */
    private static void requestUserDetailInfo(
            Context context,
            String userId,
            boolean isLogin) {
        // Second step. On success the info is merged only when its user id matches the stored one;
        // if the ids differ, updateUserInfo skips the merge silently but a success event is still
        // posted.
        SSONetWork.requestDetailInfo(context, userId, new ParseJsonCallback<UpdateUserInfo>(context) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                UserManager.getInstance().clear(context);
                int loginType = isLogin ? LoginEvent.LOGIN : LoginEvent.BIND_PHONE;
                EventBus.getDefault().post(new LoginEvent(loginType, false));
            }

            @Override
            protected void onSuccess(long statusCode, UpdateUserInfo userInfo) {
                if (userInfo != null) {
                    UserManager.getInstance().updateUserInfo(context, userInfo);
                    //request bound card info.
                    requestUserCard(context);
                    // Posted right after the card request starts, so listeners see success before
                    // any card flags come back.
                    int loginType = isLogin ? LoginEvent.LOGIN : LoginEvent.BIND_PHONE;
                    EventBus.getDefault().post(new LoginEvent(loginType, true));
                } else {
                    UserManager.getInstance().clear(context);
                    int loginType = isLogin ? LoginEvent.LOGIN : LoginEvent.BIND_PHONE;
                    EventBus.getDefault().post(new LoginEvent(loginType, false));
                }
            }
        });
    }

    public static void requestUserCard(Context context) {
        // These guards let callers invoke this at any time; without a context or a stored user id,
        // no request is sent.
        if (context == null) {
            return;
        }
        UserBean userBean = UserManager.getInstance().getUser(context);
        if (userBean == null || TextUtils.isEmpty(userBean.getUserId())) {
            return;
        }

        SSONetWork.getMyCard(context, userBean.getUserId(), new ParseJsonCallback<String>(context) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
            }

            @Override
            protected void onSuccess(long statusCode, String data) {
                if (data != null) {
                    // Each card is a map. A channelApp containing APP01 sets the Scard flag and
                    // one containing APP02 sets the XbCard flag, and a single card may set both.
                    // For example, values APP01 and APP02-x set both flags. Flags are only set to
                    // true here, never cleared.
                    List<Map> cardList = JSON.parseArray(data, Map.class);
                    for (Map card : cardList) {
                        if (((String) card.get("channelApp")).contains("APP01")) {
                            UserManager.getInstance().setBindScard(context, true);
                        }
                        if (((String) card.get("channelApp")).contains("APP02")) {
                            UserManager.getInstance().setBindXbCard(context, true);
                        }
                    }
                }
            }
        });
    }
}
