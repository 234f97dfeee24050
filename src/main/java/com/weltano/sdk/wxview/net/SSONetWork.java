/*
 * Builds and sends the user-center requests of this section. Each method joins the sso base
 * address with a path read from string resources, fills a parameter map from getParams, and hands
 * url, headers, parameters and callback to executorNet. The methods share no state of their own:
 * the user id comes either from the caller or from UserManager. changeMobile and updateUserInfo
 * need a stored user with a non-empty id. When there is none they return without sending a request
 * and without calling the callback.
 */
package com.weltano.sdk.wxview.net;

import android.content.Context;
import android.text.TextUtils;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.yunzhou.libcommon.net.http.callback.Callback;
import com.yunzhou.libcommon.utils.StringUtils;

import java.util.Map;

/**
 * 用户中心 requests: those of the cinema's SSONetWork and the section's own.
 */
public class SSONetWork extends com.weltano.sdk.cinema.net.SSONetWork {

    /**
     * Every request path in this class is appended to this base. The resource path is concatenated
     * with no separator added.
     */
    private static String getUserServer() {
        return getServer() + "/sso/bus";
    }

    /**
     * 发送短信验证码, type "01" 登录, "02" 绑定手机, "04" 更换手机
     */
    public static void sendSingleSMS(Context context, String mobile, String type, Callback callback) {
        String url = getUserServer() + StringUtils.getStringById(context, R.string.txws_sendSingleSMS);
        Map<String, String> params = getParams();
        addStringParams(params, "mobile", mobile);
        addStringParams(params, "type", type);
        // getHeaders receives the finished map, so a parameter has to be added before this call
        // for getHeaders to see it.
        executorNet(url, getHeaders(context, params), params, callback);
    }

    public static void loginByMobile(Context context, String mobile, String smsCode, Callback callback) {
        String url = getUserServer() + StringUtils.getStringById(context, R.string.txws_loginByMobile);
        Map<String, String> params = getParams();
        addStringParams(params, "mobile", mobile);
        addStringParams(params, "smscode", smsCode);
        // A fixed channel id, sent by this request and also by wxgcBindPhone and bindCardByPaper.
        addStringParams(params, "channelid", "ADMIN-0510-001");
        executorNet(url, getHeaders(context, params), params, callback);
    }

    /**
     * 无锡观察用户绑定手机号
     */
    public static void wxgcBindPhone(Context context, String mobile, String smsCode, Callback callback) {
        String url = getUserServer() + StringUtils.getStringById(context, R.string.txws_wxgcBindPhone);
        Map<String, String> params = getParams();
        // The user id is not a parameter here. It is the wxgc id stored in UserManager, so that id
        // has to be stored before this call.
        addStringParams(params, "userid", UserManager.getInstance().getWxgcUserId());
        addStringParams(params, "mobile", mobile);
        addStringParams(params, "smscode", smsCode);
        addStringParams(params, "channelid", "ADMIN-0510-001");
        executorNet(url, getHeaders(context, params), params, callback);
    }

    public static void changeMobile(Context context, String mobile, String smsCode, Callback callback) {
        UserBean user = UserManager.getInstance().getUser(context);
        // With no stored user or an empty user id the method returns at once. No request is sent
        // and the callback is never invoked, so a caller waiting on it gets no answer.
        if (user == null || TextUtils.isEmpty(user.getUserId()))
            return;
        String url = getUserServer() + StringUtils.getStringById(context, R.string.txws_changeMobile);
        Map<String, String> params = getParams();
        addStringParams(params, "userid", user.getUserId());
        addStringParams(params, "mobile", mobile);
        addStringParams(params, "smscode", smsCode);
        executorNet(url, getHeaders(context, params), params, callback);
    }

    /**
     * 修改用户信息: only the values that are not null are sent.
     */
    public static void updateUserInfo(Context context, String headPhoto, String nickName, String sex, String birthday, Callback callback) {
        UserBean user = UserManager.getInstance().getUser(context);
        if (user == null || TextUtils.isEmpty(user.getUserId()))
            return;
        String url = getUserServer() + StringUtils.getStringById(context, R.string.txws_updateUserInfo);
        Map<String, String> params = getParams();
        addStringParams(params, "userid", user.getUserId());
        // A null argument leaves its key out of the request, while an empty string is still sent
        // as a value.
        if (headPhoto != null)
            addStringParams(params, "headphoto", headPhoto);
        if (nickName != null)
            addStringParams(params, "nickname", nickName);
        if (sex != null)
            addStringParams(params, "sex", sex);
        if (birthday != null)
            addStringParams(params, "birthday", birthday);
        executorNet(url, getHeaders(context, params), params, callback);
    }

    /**
     * 实名绑卡
     */
    public static void bindCardByPaper(Context context, String userId, String idCard, String name, Callback callback) {
        String url = getUserServer() + StringUtils.getStringById(context, R.string.txws_bindCardByPaper);
        Map<String, String> params = getParams();
        // These keys are in camel case, unlike the lowercase keys of the other requests here. The
        // user id is taken from the caller, not from UserManager.
        addStringParams(params, "userId", userId);
        addStringParams(params, "paperCode", idCard);
        addStringParams(params, "realName", name);
        addStringParams(params, "channelId", "ADMIN-0510-001");
        executorNet(url, getHeaders(context, params), params, callback);
    }
}
