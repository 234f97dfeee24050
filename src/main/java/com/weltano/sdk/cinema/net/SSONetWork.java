/*
 * Builds requests to the user service at the server base plus "/sso/bus", and each endpoint path
 * comes from a string resource. Every method fills the map from getParams, then passes it with
 * headers from getHeaders to executorNet. The caller's callback receives the response. Unlike the
 * payment calls, none of these methods checks the context for null.
 */
package com.weltano.sdk.cinema.net;

import android.content.Context;
import android.text.TextUtils;

import com.weltano.sdk.cinema.R;
import com.weltano.sdk.wxview.net.NetWork;
import com.yunzhou.libcommon.net.http.callback.Callback;
import com.yunzhou.libcommon.utils.StringUtils;

import java.util.Map;

public class SSONetWork extends NetWork {

    private static String getUserServer() {
        return getServer() + "/sso/bus";
    }

    public static void getWxViewUserInfo(Context context, String userId, String oldUserId, String accessToken, Callback callback) {
        String url = getUserServer() + StringUtils.getStringById(context, R.string.txws_cinema_getWxgcUserInfo);

        Map<String, String> params = getParams();
        addStringParams(params, "userid", userId);
        // oldUserId and accessToken are sent only when non-empty, so a plain lookup carries just
        // the user id plus the fixed channel and client type.
        if (!TextUtils.isEmpty(oldUserId))
            addStringParams(params, "olduserid", oldUserId);
        if (!TextUtils.isEmpty(accessToken))
            addStringParams(params, "accesstoken", accessToken);
        addStringParams(params, "channelid", "ADMIN-0510-001");
        addStringParams(params, "clienttype","1");
        executorNet(url, getHeaders(context, params), params, callback);
    }

    public static void requestDetailInfo(Context context, String userId, Callback callback) {
        String url = getUserServer() + StringUtils.getStringById(context, R.string.txws_cinema_getUserDetailInfo);

        Map<String, String> params = getParams();
        // Uses params.put directly rather than addStringParams, under the lowercase key "userid".
        params.put("userid", userId);
        executorNet(url, getHeaders(context,params), params, callback);
    }

    public static void getMyCard(Context context, String userId, Callback callback) {
        String url = getUserServer() + StringUtils.getStringById(context, R.string.txws_cinema_getMyCard);

        Map<String, String> params = getParams();
        // This endpoint uses the camel-case keys userId and channelId, unlike the lowercase keys
        // in getWxViewUserInfo, and sends the same fixed channel value.
        params.put("userId", userId);
        params.put("channelId", "ADMIN-0510-001");
        executorNet(url, getHeaders(context,params), params, callback);
    }
}
