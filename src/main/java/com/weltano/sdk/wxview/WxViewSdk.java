/*
 * Static entry points that host apps call to launch the SDK's screens. init must run first with
 * the Application, because it sets up the ARouter router, with logging, debug mode and stack
 * traces on, and the Http layer. Most start methods return early on a null context, reset stored
 * user state through UserManager or CinemaSdk, and then open a routed path or activity. Each
 * passes the user id and access token as extras and uses the same silent enter and exit animation.
 * The broadcast action names and intent keys are exposed as public constants.
 */
package com.weltano.sdk.wxview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.cinema.CinemaSdk;
import com.weltano.sdk.wxview.app.h5web.H5WebActivity;
import com.weltano.sdk.wxview.bean.ServiceInfo;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.Http;

/**
 * Holds no state; every field is a static constant and every method is static.
 */
public class WxViewSdk {
    private static final String TAG = "WxViewSdk";

    //拉起登录
    public static final String BROADCAST_ACTION_LOGIN = "com.weltano.sdk.requestLogin";
    //登录结果返回
    public static final String BROADCAST_ACTION_LOGIN_RESULT = "com.weltano.sdk.login.result";
    //拉起绑定电话
    public static final String BROADCAST_ACTION_BIND_PHONE = "com.weltano.sdk.requestBindPhone";
    //绑定电话返回
    public static final String BROADCAST_ACTION_BIND_PHONE_RESULT = "com.weltano.sdk.bindPhone.result";
    //拉起分享
    public static final String BROADCAST_ACTION_SHARE = "com.weltano.sdk.requestShare";
    //分享结果返回
    public static final String BROADCAST_ACTION_SHARE_RESULT = "com.weltano.sdk.share.result";
    //拉起侧边栏
    public static final String BROADCAST_ACTION_OPEN_DRAWER = "com.weltano.sdk.openDrawer";
    //退出广播
    public static final String BROADCAST_ACTION_LOGOUT_RESULT = "com.weltano.sdk.logout.result";

    /******************* intent key start ********************/
    public static final String contentId = "contentid";

    /****服务号****/
    public static final String KEY_URL = "url";
    public static final String KEY_ACTIVITY = "activity";
    public static final String KEY_TITLE = "title";
    public static final String KEY_DESCRIPTION = "description";
    public static final String KEY_IMG = "img";

    /***拉起登陆操作***/
    public static final String KEY_RESULT = "result";

    /**
     * Keys for user identity extras; KEY_USER_ID and KEY_ACCESS_TOKEN are the ones the launch
     * methods below write.
     */
    public static final String KEY_OLD_USER_ID = "old_user_id";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_ACCESS_TOKEN = "access_token";

    public static final String RESULT_CANCEL = "cancel";
    public static final String RESULT_SUCCESS = "success";
    public static final String RESULT_FAILURE = "failure";

    /**
     * Extra key for the page address that startCinema and startH5 hand to the H5 screen.
     */
    public static final String KEY_SERVICE_URI = "service_uri";

    /******************* intent key end ********************/

    public static void init(Application application) {
        //ARouter 打开日志
        ARouter.openLog();
        // 打开调试模式
        ARouter.openDebug();
        //打印日志的时候打印线程堆栈
        ARouter.printStackTrace();

        //ARouter 推荐在Application中初始化
        ARouter.init(application);

        // ARouter must be initialised before any build call, so init has to run once before any
        // start method below.
        Http.init(application);
    }

    /**
     * 开始旅游主页
     */
    public static void startTravel(Context context, String userId, String accessToken) {
        // Logs the user id but not the access token.
        Log.i(TAG, "userId:" + userId);

        // A null context ends the call with nothing cleared or launched; the log line above still
        // runs.
        if (context == null) {
            return;
        }
        // UserManager is cleared before the route is built, so the clear runs on every call with a
        // non-null context, whether or not navigation succeeds.
        UserManager.getInstance().clear(context);

        // Opens /travel/index with the id and token as string extras; every route here uses this
        // same silent in and out animation pair.
        ARouter.getInstance().build("/travel/index")
                .withString(KEY_USER_ID, userId)
                .withString(KEY_ACCESS_TOKEN, accessToken)
                .withTransition(R.anim.txws_transition_silence_in, R.anim.txws_transition_silence_out)
                .navigation(context);
    }

    /**
     * 开始授权
     */
    public static void startAuthorityForResult(Activity context, int requestCode) {
        // Unlike the other entry points, there is no null check and no state reset; navigation
        // with a request code returns the result to the given activity's onActivityResult under
        // requestCode.
        ARouter.getInstance().build("/user/authority")
                .withTransition(R.anim.txws_transition_silence_in, R.anim.txws_transition_silence_out)
                .navigation(context, requestCode);
    }

    /**
     * 处理透传
     */
    public static void handleNotification(Context context, String localAccount, int type) {
        // A type that CommonUtils rejects returns before any state is cleared.
        if (context == null || !CommonUtils.is3rdNotificationTypeValid(type)) {
            return;
        }
        UserManager.getInstance().clear(context);
        // Same route as startTravel, but it carries the local account as the user id and the type
        // under "3rd_notification_type", with no access token.
        ARouter.getInstance().build("/travel/index")
                .withString(KEY_USER_ID, localAccount)
                .withInt("3rd_notification_type", type)
                .withTransition(R.anim.txws_transition_silence_in, R.anim.txws_transition_silence_out)
                .navigation(context);
    }

    /**
     * 服务号(H5界面)
     */
    public static void startCinema(Context context, String userId, String accessToken, String uri) {
        Log.i(TAG, "userId:" + userId);

        if (context == null) {
            return;
        }
        // Each call initialises CinemaSdk and clears its user; this path uses CinemaSdk rather
        // than UserManager.
        CinemaSdk.init(context);
        CinemaSdk.clearUser(context);

        // Starts H5WebActivity directly with an explicit Intent instead of going through ARouter.
        Intent intent = new Intent(context, H5WebActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(KEY_ACCESS_TOKEN, accessToken);
        intent.putExtra(WxViewSdk.KEY_SERVICE_URI, uri);
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so the animation applies only when
        // the caller passed an Activity; other contexts open with the default animation.
        if(context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.txws_transition_silence_in, R.anim.txws_transition_silence_out);
        }
    }

    /**
     * 服务号(H5界面)
     */
    public static void startH5(Context context, String userId, String accessToken, String uri, ServiceInfo info) {
        Log.i(TAG, "userId:" + userId);

        if (context == null) {
            return;
        }
        // Only initialises CinemaSdk; unlike startCinema, it clears no user data.
        CinemaSdk.init(context);

        // Routes to /service/h5web; the ServiceInfo travels as a Serializable extra under
        // "service_info".
        ARouter.getInstance().build("/service/h5web")
                .withString(KEY_USER_ID, userId)
                .withString(KEY_ACCESS_TOKEN, accessToken)
                .withString(KEY_SERVICE_URI, uri)
                .withSerializable("service_info", info)
                .withTransition(R.anim.txws_transition_silence_in, R.anim.txws_transition_silence_out)
                .navigation(context);
    }

    /**
     * 服务号(Fragment)
     */
    public static Fragment startService(Context context, String userId, String accessToken) {
        Log.i(TAG, "userId:" + userId);

        // Returns null for a null context, so callers must check before adding the fragment.
        if (context == null) {
            return null;
        }
        UserManager.getInstance().clear(context);

        // For a fragment route, ARouter's navigation returns a new fragment instance carrying the
        // extras as its arguments instead of starting a screen; the keys here are "userId" and
        // "accessToken", not KEY_USER_ID and KEY_ACCESS_TOKEN.
        return (Fragment)ARouter.getInstance().build("/service/main")
                .withString("userId", userId)
                .withString("accessToken", accessToken)
                .withTransition(R.anim.txws_transition_silence_in, R.anim.txws_transition_silence_out)
                .navigation(context);
    }

    /*绑定星被卡*/
    public static void startBindXbCard(Context context) {
        if (context == null) {
            return;
        }
        // Same pattern as startTravel: UserManager is cleared, then /user/bindScard opens with no
        // extras.
        UserManager.getInstance().clear(context);

        ARouter.getInstance().build("/user/bindScard")
                .withTransition(R.anim.txws_transition_silence_in, R.anim.txws_transition_silence_out)
                .navigation(context);
    }
}
