/*
 * Builds and sends the info-service requests: banners, hot events, themes, category and thematic
 * lists, search, comments, likes, collections, subscriptions and a goods preview. Each method
 * joins the base from getInfoServer with a path read from a string resource and fills a fresh map
 * from getParams. It then passes that finished map to getHeaders and hands everything to
 * executorNet with the caller's callback. Listing calls send the caller's page number with a fixed
 * page size of 10. Write calls read the user from UserManager and return without sending, and
 * without invoking the callback, when there is no user or the id is empty.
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

public class InfoNetWork extends NetWork {

    /**
     * Appends /info/bus to the shared base from getServer; every endpoint in this class is this
     * prefix plus a resource path.
     */
    private static String getInfoServer() {
        String server = getServer();
        return server + "/info/bus";
    }

    /**
     * Sends nothing beyond what getParams supplies; listTheme and listInfoCategory follow the same
     * pattern.
     */
    public static void listBanners(Context context, Callback callback) {
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_listBanners);
        Map<String, String> params = getParams();
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * pageNo is sent as given, with no bounds check: pageNo 3 gives pagenum "3" and pagesize "10".
     * The size is fixed, so callers cannot ask for larger pages.
     */
    public static void listHotEvents(Context context, int pageNo, Callback callback) {
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_listHotEvents);
        Map<String,String> params = getParams();
        params.put("pagenum",String.valueOf(pageNo));
        params.put("pagesize",String.valueOf(10));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    public static void listTheme(Context context, Callback callback) {
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_listTheme);
        Map<String, String> params = getParams();
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * infoId is sent under the key type, not under an info id key.
     */
    public static void listCommendInfo(Context context, int infoId, int pageNo, Callback callback) {
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_listCommendInfo);
        Map<String, String> params = getParams();
        params.put("type",String.valueOf(infoId));
        params.put("pagenum",String.valueOf(pageNo));
        params.put("pagesize",String.valueOf(10));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    public static void listInfoCategory(Context context, Callback callback) {
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_listInfoCategory);
        Map<String, String> params = getParams();
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * The user is optional here, so anonymous callers still get the list; a logged-in user's id is
     * added as userid.
     */
    public static void listInfoByCategoryId(Context context, int categoryId,int pageNo, Callback callback) {
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_listInfoByCategoryId);
        UserBean user = UserManager.getInstance().getUser(context);
        Map<String,String> params = getParams();
        params.put("categoryid",String.valueOf(categoryId));
        // Only a null user is left out; unlike loadInfoDetail, an empty id is not filtered here.
        if(user!=null){
            params.put("userid",String.valueOf(user.getUserId()));
        }
        params.put("pagenum",String.valueOf(pageNo));
        params.put("pagesize",String.valueOf(10));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * The search text goes in raw under key. Nothing is trimmed or checked for emptiness here, so
     * an empty key is passed on as it is.
     */
    public static void searchByKey(Context context, String key,int pageNo, Callback callback) {
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_listInfo);
        Map<String, String> params = getParams();
        params.put("key",key);
        params.put("pagenum",String.valueOf(pageNo));
        params.put("pagesize",String.valueOf(10));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * Takes the info id as a String, whereas loadInfoDetail and likeInfo take an int and convert
     * it.
     */
    public static void listInfoComment(Context context, String id, int pageNo, Callback callback) {
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_listComment);
        Map<String, String> params = getParams();
        params.put("infoid",id);
        params.put("pagenum",String.valueOf(pageNo));
        params.put("pagesize",String.valueOf(10));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * Requires a user with a non-empty id. Besides the id, it sends the user's nickname as
     * username alongside the info id and comment text.
     */
    public static void writeComment(Context context, String infoId, String content, Callback callback) {
        UserBean user = UserManager.getInstance().getUser(context);
        if(user==null|| TextUtils.isEmpty(user.getUserId()))
            return;
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_writeComment);
        Map<String, String> params = getParams();
        params.put("userid",user.getUserId());
        params.put("username",user.getNickName());
        params.put("infoid",infoId);
        params.put("content",content);
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * Paged like listHotEvents; only pagenum and pagesize are sent.
     */
    public static void listTravelNoteList(Context context, int pageNo, Callback callback) {
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_getTravelNoteList);
        Map<String, String> params = getParams();
        params.put("pagenum",String.valueOf(pageNo));
        params.put("pagesize",String.valueOf(10));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * thematicId goes through String.valueOf: thematicId 7 on page 1 sends thematicid "7", pagenum
     * "1" and pagesize "10".
     */
    public static void listThematicInfos(Context context, int thematicId,int pageNo, Callback callback) {
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_listThematicInfos);
        Map<String, String> params = getParams();
        params.put("thematicid",String.valueOf(thematicId));
        params.put("pagenum",String.valueOf(pageNo));
        params.put("pagesize",String.valueOf(10));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * The user id comes from the caller rather than UserManager, and nothing here checks it.
     */
    public static void listCollectionInfos(Context context, String userId, int pageNo, Callback callback) {
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_listCollectionInfo);
        Map<String, String> params = getParams();
        params.put("userid",userId);
        params.put("pagenum",String.valueOf(pageNo));
        params.put("pagesize",String.valueOf(10));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * Works for both anonymous and logged-in callers: infoid is always sent, while userid is sent
     * only when a user with a non-empty id exists.
     */
    public static void loadInfoDetail(Context context, int infoId, Callback callback) {
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_getInfoDetail);
        Map<String,String> params = getParams();
        addStringParams(params,"infoid",String.valueOf(infoId));
        UserBean user = UserManager.getInstance().getUser(context);
        if(user!=null&&!TextUtils.isEmpty(user.getUserId())){
            addStringParams(params,"userid",user.getUserId());
        }
        executorNet(url,getHeaders(context,params),params,callback);
    }

    public static void likeInfo(Context context, int infoId, Callback callback) {
        UserBean user = UserManager.getInstance().getUser(context);
        // This guard is shared by likeInfo, cancelLikeInfo, collectInfo, cancelCollectInfo,
        // subscribe and cancelSubscribe. No user or an empty id means an early return with no call
        // to the callback, so callers must not wait on a reply in that case.
        if(user==null||TextUtils.isEmpty(user.getUserId()))
            return;
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_likeInfo);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",user.getUserId());
        addStringParams(params,"infoid",String.valueOf(infoId));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * Sends exactly the same parameters as likeInfo; only the resource path differs.
     */
    public static void cancelLikeInfo(Context context, int infoId, Callback callback) {
        UserBean user = UserManager.getInstance().getUser(context);
        if(user==null||TextUtils.isEmpty(user.getUserId()))
            return;
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_cancelLikeInfo);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",user.getUserId());
        addStringParams(params,"infoid",String.valueOf(infoId));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    /**
     * collectInfo and cancelCollectInfo mirror the like pair, with the same userid and infoid keys
     * and only different paths.
     */
    public static void collectInfo(Context context, int infoId, Callback callback) {
        UserBean user = UserManager.getInstance().getUser(context);
        if(user==null||TextUtils.isEmpty(user.getUserId()))
            return;
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_collectInfo);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",user.getUserId());
        addStringParams(params,"infoid",String.valueOf(infoId));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    public static void cancelCollectInfo(Context context, int infoId, Callback callback) {
        UserBean user = UserManager.getInstance().getUser(context);
        if(user==null||TextUtils.isEmpty(user.getUserId()))
            return;
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_cancelCollectInfo);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",user.getUserId());
        addStringParams(params,"infoid",String.valueOf(infoId));
        executorNet(url,getHeaders(context,params),params,callback);
    }

    public static void subscribe(Context context, String publisherId, Callback callback) {
        UserBean user = UserManager.getInstance().getUser(context);
        if(user==null||TextUtils.isEmpty(user.getUserId()))
            return;
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_subscribe);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",user.getUserId());
        // The publisher id goes under the key publsiherid, spelled exactly as here;
        // cancelSubscribe uses the same key.
        addStringParams(params,"publsiherid",publisherId);
        executorNet(url,getHeaders(context,params),params,callback);
    }

    public static void cancelSubscribe(Context context, String publisherId, Callback callback) {
        UserBean user = UserManager.getInstance().getUser(context);
        if(user==null||TextUtils.isEmpty(user.getUserId()))
            return;
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_cancelSubscribe);
        Map<String,String> params = getParams();
        addStringParams(params,"userid",user.getUserId());
        addStringParams(params,"publsiherid",publisherId);
        executorNet(url,getHeaders(context,params),params,callback);
    }


    /**
     * Runs on the info service despite the goods name, and sends goodsId under the key infoid.
     */
    public static void requestGoodsPreview(Context context, int goodsId, Callback callback) {
        String url = getInfoServer() + StringUtils.getStringById(context,R.string.txws_getGoodsPreview);
        Map<String,String> params = getParams();
        addStringParams(params,"infoid",String.valueOf(goodsId));
        executorNet(url,getHeaders(context,params),params,callback);
    }
}
