/*
 * Sends the card-binding request to a URL built from the shared server base, the /xbcard_core/bus
 * path and a path read from a string resource. It needs a user with a non-empty id; otherwise it
 * returns silently and the callback never fires. The parameters include a fixed source value of
 * wxgc. The request goes through executorJasonNet, not the executorNet used by the other request
 * classes here.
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

public class CardNetWork extends NetWork {

    private static String getCardServer() {
        String server = getServer();
        return server + "/xbcard_core/bus";
    }

    public static void requestBindXbCard(Context context, String cardNo, String cardCode, Callback callback) {
        UserBean user = UserManager.getInstance().getUser(context);
        if(user == null|| TextUtils.isEmpty(user.getUserId()))
            return;
        String url = getCardServer() + StringUtils.getStringById(context,R.string.txws_openCard);
        Map<String,String> params = getParams();
        addStringParams(params,"userId",user.getUserId());
        addStringParams(params,"cardNo",cardNo);
        addStringParams(params,"cardPasswd",cardCode);
        addStringParams(params,"source","wxgc");
        executorJasonNet(url,getHeaders(context,params),params,callback);
    }
}
