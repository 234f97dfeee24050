/*
 * Builds and sends the message-service requests: notification categories and lists, marking
 * messages read one at a time or by category, the unread count, and device token upload. Each
 * method joins the base from getMsgServer with a resource path and sends a fresh getParams map
 * through executorNet. None of these methods requires a logged-in user before sending.
 * uploadDeviceToken reads the user but sends an empty userid when none is present.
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

public class MsgNetWork extends NetWork {

    private static String getMsgServer() {
        String server = getServer();
        return server + "/msg/bus";
    }

    public static void listNotificationCategory(Context context, String userId, Callback callback) {
        String url = getMsgServer() + StringUtils.getStringById(context,R.string.txws_listUserMsgOutLine);
        Map<String, String> params = getParams();
        params.put("userid",userId);
        // uploadDeviceToken sends the same fixed channel id, so changing one without the other
        // would register and read under different channels.
        params.put("channelid", "ADMIN-0510-001");
        executorNet(url, getHeaders(context, params), params, callback);
    }

    public static void listNotificationByCategoryId(Context context, String userId, int categoryId, int pageNo, Callback callback) {
        String url = getMsgServer() + StringUtils.getStringById(context,R.string.txws_listUserMsgByCategory);
        Map<String, String> params = getParams();
        params.put("userid",userId);
        // The category goes under the key catagoryid, spelled as here, both in this method and in
        // updateNotificationReadByCategoryId.
        params.put("catagoryid",String.valueOf(categoryId));
        params.put("pagenum",String.valueOf(pageNo));
        params.put("pagesize",String.valueOf(10));
        executorNet(url, getHeaders(context, params), params, callback);
    }

    /**
     * Identifies the message by its id alone; no user id is sent.
     */
    public static void updateNotificationRead(Context context, int notificationId, Callback callback) {
        String url = getMsgServer() + StringUtils.getStringById(context,R.string.txws_readMessageById);
        Map<String, String> params = getParams();
        params.put("messageid",String.valueOf(notificationId));
        executorNet(url, getHeaders(context, params), params, callback);
    }

    public static void updateNotificationReadByCategoryId(Context context, String userId, int categoryId, Callback callback) {
        String url = getMsgServer() + StringUtils.getStringById(context,R.string.txws_readMessageByCategory);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",userId);
        addStringParams(params,"catagoryid",String.valueOf(categoryId));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    public static void getUnreadNumber(Context context, String userId, Callback callback) {
        String url = getMsgServer() + StringUtils.getStringById(context,R.string.txws_getUserMessageNumber);
        Map<String,String> params = getParams();
        params.put("userid",userId);
        executorNet(url,getHeaders(context,params),params,callback);
    }

    public static void uploadDeviceToken(Context context, String token, Callback callback) {
        UserBean user = UserManager.getInstance().getUser(context);
        String url = getMsgServer() + StringUtils.getStringById(context,R.string.txws_uploadDeviceToken);
        Map<String, String> params = getParams();
        addStringParams(params,"channelid","ADMIN-0510-001");
        // With no user or an empty id, userid is sent as an empty string and the upload still
        // happens, so a token can be registered before login.
        addStringParams(params,"userid",user!=null&&!TextUtils.isEmpty(user.getUserId())?user.getUserId():"");
        addStringParams(params,"devicetype","1");
        addStringParams(params,"devicetoken",token);
        executorNet(url, getHeaders(context, params), params, callback);
    }
}
