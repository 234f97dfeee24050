/*
 * Sends the bind-password request to the /sso/bus path under the shared server base. The user
 * comes from UserManager. With no user or an empty user id, the method returns without sending, so
 * the callback is never invoked. The code is passed through DigestUtils.SHA1 before it enters the
 * parameter map, and mobile travels under the key token.
 */
package com.weltano.sdk.wxview.net;

import android.content.Context;
import android.text.TextUtils;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.utils.DigestUtils;
import com.yunzhou.libcommon.net.http.callback.Callback;
import com.yunzhou.libcommon.utils.StringUtils;

import java.util.Map;

public class AccountNetWork extends NetWork {

    private static String getCardServer() {
        String server = getServer();
        return server + "/sso/bus";
    }

    public static void requestBindPassword(Context context, String mobile, String code, Callback callback) {
        UserBean user = UserManager.getInstance().getUser(context);
        if(user == null|| TextUtils.isEmpty(user.getUserId()))
            return;
        String url = getCardServer() + StringUtils.getStringById(context,R.string.txws_bindPassword);
        Map<String,String> params = getParams();
        addStringParams(params,"userId",user.getUserId());
        addStringParams(params,"token",mobile);
        addStringParams(params,"passwd", DigestUtils.SHA1(code));
        executorNet(url,getHeaders(context,params),params,callback);
    }
}
