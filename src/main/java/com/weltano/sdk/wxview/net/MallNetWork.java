/*
 * Builds and sends the mall-service requests: goods detail, comments and specs, the traveller list
 * and edits, orders from creation through confirm, comment, cancel and delete, order counts, and
 * vouchers. Each method joins the base from getGoodsServer with a resource path and fills a fresh
 * map from getParams. It sends that map through executorNet with headers from getHeaders. Most
 * order and voucher calls take the user id from the caller, while createOrder and requestOrderList
 * read it from UserManager and silently return when there is none. Methods that check context for
 * null also return without invoking the callback.
 */
package com.weltano.sdk.wxview.net;

import android.content.Context;
import android.text.TextUtils;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.yunzhou.libcommon.net.http.callback.Callback;
import com.yunzhou.libcommon.utils.DateFormatUtils;
import com.yunzhou.libcommon.utils.StringUtils;

import java.util.Date;
import java.util.Map;

public class MallNetWork extends NetWork {

    /**
     * Appends /mall/bus to the shared base; every endpoint in this class sits under that prefix.
     */
    private static String getGoodsServer() {
        String server = getServer();
        return server + "/mall/bus";
    }

    public static void requestGoodsDetail(Context context, int goodsId, Callback callback) {
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_getGoodsDetail);
        Map<String,String> params = getParams();
        addStringParams(params,"goodsid", String.valueOf(goodsId));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * Pages with the key pageno, not the pagenum used by requestVoucherList and the info and
     * message calls: page 2 sends pageno "2" and pagesize "10".
     */
    public static void requestGoodsComment(Context context, int goodsId, int pageNo, Callback callback) {
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_getGoodsComment);
        Map<String,String> params = getParams();
        addStringParams(params,"goodsid", String.valueOf(goodsId));
        addStringParams(params,"pageno", String.valueOf(pageNo));
        addStringParams(params,"pagesize",String.valueOf(10));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * The spec id goes under goodsspecid, the same key createOrder uses for specId.
     */
    public static void requestGoodsSpecDetail(Context context, int specId, Callback callback) {
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_getGoodsSpecDetail);
        Map<String,String> params = getParams();
        addStringParams(params,"goodsspecid", String.valueOf(specId));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    public static void requestTravelerList(Context context, String userId, Callback callback) {
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_getTraveler_list);
        Map<String,String> params = getParams();
        addStringParams(params,"userid", userId);
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * The certificate type is fixed at "1" for every traveller, and the phone is optional.
     */
    public static void addTraveller(Context context, String userId, String name, String idCard, String phone, Callback callback) {
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_add_traveller);
        Map<String,String> params = getParams();
        addStringParams(params,"userid", userId);
        addStringParams(params,"travelername", name);
        addStringParams(params,"travelercerttype", "1");
        addStringParams(params,"travelercertno", idCard);
        // TextUtils.isEmpty covers both null and empty, so travelermobile is left out entirely
        // rather than sent blank.
        if(!TextUtils.isEmpty(phone))
            addStringParams(params,"travelermobile", phone);
        executorNet(url,getHeaders(context,params),params,callback);
    }

    public static void deleteTraveller(Context context, int travellerId, Callback callback) {
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_delete_traveller);
        Map<String,String> params = getParams();
        addStringParams(params,"travelerid", String.valueOf(travellerId));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * Identifies the traveller by travelerid instead of userid and resends every field, under the
     * same optional-phone rule as addTraveller.
     */
    public static void updateTraveller(Context context, int travellerId, String name, String idCard, String phone, Callback callback) {
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_update_traveller);
        Map<String,String> params = getParams();
        addStringParams(params,"travelerid", String.valueOf(travellerId));
        addStringParams(params,"travelername", name);
        addStringParams(params,"travelercerttype", "1");
        addStringParams(params,"travelercertno", idCard);
        if(!TextUtils.isEmpty(phone))
            addStringParams(params,"travelermobile", phone);
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * The checks run before any work: a null context or date returns early, and then a user with a
     * non-empty id is required. The date becomes usetime through DateFormatUtils with
     * FORMAT_YMD_1. travellerIds is sent unchanged as one string, so any joining of several ids
     * happens in the caller.
     */
    public static void createOrder(Context context, String phone, int goodsId, int specId, int goodsCount, Date calendar, String travellerIds, Callback callback) {
        // Returns before UserManager, the resource lookup or the formatter can see a null value.
        if(context==null||calendar==null)
            return;
        UserBean user = UserManager.getInstance().getUser(context);
        if(user==null||TextUtils.isEmpty(user.getUserId()))
            return;
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_create_order);
        Map<String,String> params = getParams();
        addStringParams(params,"userid", user.getUserId());
        addStringParams(params,"usermobile", phone);
        addStringParams(params,"goodsid", String.valueOf(goodsId));
        addStringParams(params,"goodsspecid", String.valueOf(specId));
        // goodsCount is sent as given; zero or negative counts are not rejected here.
        addStringParams(params,"goodsnum", String.valueOf(goodsCount));
        addStringParams(params,"usetime", DateFormatUtils.format(calendar,DateFormatUtils.FORMAT_YMD_1));
        addStringParams(params,"travelerids",travellerIds);
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * userId and orderId come from the caller; only a null context stops the request.
     */
    public static void confirmOrder(Context context, String userId, String orderId,Callback callback) {
        if(context==null)
            return;
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_confirm_order);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",userId);
        addStringParams(params,"orderid",String.valueOf(orderId));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * Sends pageno but no pagesize, unlike requestGoodsComment and requestVoucherList. orderStatus
     * is sent as a number string, so 2 becomes "2".
     */
    public static void requestOrderList(Context context, int orderStatus, int pageNo, Callback callback) {
        if(context==null)
            return;
        UserBean user = UserManager.getInstance().getUser(context);
        if(user==null||TextUtils.isEmpty(user.getUserId()))
            return;
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_order_list);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",user.getUserId());
        addStringParams(params,"orderstatus",String.valueOf(orderStatus));
        addStringParams(params,"pageno",String.valueOf(pageNo));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * goodsId is a String here, unlike the int ids in the goods calls, and the text goes under the
     * key comment.
     */
    public static void orderComment(Context context, String userId, String orderId, String goodsId, String content, Callback callback) {
        if(context==null)
            return;
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_order_comment);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",userId);
        addStringParams(params,"orderid",orderId);
        addStringParams(params,"goodsid",goodsId);
        addStringParams(params,"comment",content);
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * deleteOrder, requestOrderDetailById and cancelOrder send the same two keys, userid and
     * orderid, and differ only in resource path.
     */
    public static void deleteOrder(Context context, String userId, String orderId, Callback callback) {
        if(context==null)
            return;
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_order_delete);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",userId);
        addStringParams(params,"orderid",orderId);
        executorNet(url,getHeaders(context,params),params,callback);
    }

    public static void requestOrderDetailById(Context context, String userId, String orderId, Callback callback) {
        if(context==null)
            return;
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_order_order_detail);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",userId);
        addStringParams(params,"orderid",orderId);
        executorNet(url,getHeaders(context,params),params,callback);
    }

    public static void cancelOrder(Context context, String userId, String orderId, Callback callback) {
        if(context==null)
            return;
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_order_cancel);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",userId);
        addStringParams(params,"orderid",orderId);
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * Sends only userid after the context check.
     */
    public static void requestOrderCount(Context context, String userId, Callback callback) {
        if(context==null)
            return;
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_order_count);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",userId);
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * Pages with pagenum and a fixed pagesize of 10: status 1 on page 3 sends status "1", pagenum
     * "3" and pagesize "10".
     */
    public static void requestVoucherList(Context context, String userId, int status,int pageNo, Callback callback) {
        if(context==null)
            return;
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_voucher_list);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",userId);
        addStringParams(params,"status",String.valueOf(status));
        addStringParams(params,"pagenum",String.valueOf(pageNo));
        addStringParams(params,"pagesize",String.valueOf(10));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * Sends only userid; like the other caller-supplied ids, it is not checked here.
     */
    public static void requestVoucherActivityState(Context context, String userId, Callback callback) {
        if(context==null)
            return;
        String url = getGoodsServer() + StringUtils.getStringById(context,R.string.txws_voucher_state);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",userId);
        executorNet(url,getHeaders(context,params),params,callback);
    }
}
