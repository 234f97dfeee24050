/*
 * Builds the JSON strings handed back to the H5 page and opens the dialer. Every answer is an
 * object with a code and a result. The success builders put their payload into result through
 * getSuccessResp with ErrorCode.SUCCESS, while getErrorResp puts the caller's own code and message
 * there.
 */
package com.weltano.sdk.cinema.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.weltano.sdk.cinema.common.Constants;
import com.weltano.sdk.cinema.common.ErrorCode;
import com.weltano.sdk.wxview.bean.UserBean;

/**
 * 工具类 of the cinema pages: those of the travel section, and the JSON answers handed to the H5
 * page, {"code": 0, "result": ...}.
 */
public class CommonUtils extends com.weltano.sdk.wxview.utils.CommonUtils {

    /**
     * Opens the dialer with the number filled in.
     */
    public static void phoneCall(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // The flag lets a context that is not an activity, such as the application, start the
        // dialer; ACTION_DIAL only shows the number, so no call permission is needed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getErrorResp(int code, String msg) {
        JSONObject resp = new JSONObject();
        resp.put(Constants.JSResp.CODE, code);
        resp.put(Constants.JSResp.RESULT, msg);
        return resp.toJSONString();
    }

    /**
     * Copies five user fields into result; fastjson leaves out keys whose value is null, so a user
     * without a nickname produces no nickName key at all.
     */
    public static String getLoginSuccessResp(UserBean user) {
        JSONObject result = new JSONObject();
        result.put("userId", user.getUserId());
        result.put("mobile", user.getMobile());
        result.put("nickName", user.getNickName());
        result.put("headPhoneUrl", user.getHeadPhoneUrl());
        result.put("accessToken", user.getAccessToken());
        return getSuccessResp(result);
    }

    public static String getNativeStorageResp(String value) {
        return getSuccessResp(value);
    }

    public static String getLocationSuccessResp(double longitude, double latitude) {
        JSONObject result = new JSONObject();
        result.put("longitude", longitude);
        result.put("latitude", latitude);
        return getSuccessResp(result);
    }

    private static String getSuccessResp(Object result) {
        JSONObject resp = new JSONObject();
        resp.put(Constants.JSResp.CODE, ErrorCode.SUCCESS);
        resp.put(Constants.JSResp.RESULT, result);
        return resp.toJSONString();
    }
}
