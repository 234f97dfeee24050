/*
 * Sets up push messaging and decides what a tapped notification opens. preInit configures the ACCS
 * client under the tag "default" and pre-initializes UMConfigure; in a non-main process it goes
 * straight on to init, while in the main process the caller has to call init itself afterwards.
 * init completes UMConfigure, installs the display and click handlers through
 * pushAdvancedFunction, and registers a callback that stores the device token and broadcasts
 * UPDATE_STATUS_ACTION. In the main process it also registers the vendor channels, where the Honor
 * checks decide whether Huawei registration runs. Click payloads are decoded into an action type
 * plus a PushActionBean and routed to screens through ARouter.
 */
package com.raltetix.news.wuxirb.app.push;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.entity.PushActionBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.weltano.sdk.wxview.WxViewSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import me.jessyan.armscomponent.commonsdk.core.Constants;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

/**
 * Description: 消息推送帮助类
 */
public class PushHelper {
    private static final String TAG = PushHelper.class.getSimpleName();

    /**
     * 预初始化：先初始化 agoo-accs，再预初始化友盟SDK；非主进程中直接完成初始化
     */
    public static void preInit(Context context) {
        // Any exception from ACCS setup is caught and printed, so the Umeng pre-initialization
        // below still runs even if this block fails.
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            // The ACCS app key is the Umeng app key with the prefix "umeng:"; for an app key K the
            // client is configured with "umeng:K".
            builder.setAppKey("umeng:" + PushConstants.APP_KEY);
            builder.setAppSecret(PushConstants.MESSAGE_SECRET);
            builder.setTag("default");
            ACCSClient.init(context, builder.build());
            // The register is pointed at the same tag "default" given to the client config above,
            // which ties TaobaoRegister to that ACCS client.
            TaobaoRegister.setAccsConfigTag(context, "default");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 预初始化 友盟推送SDK
        UMConfigure.preInit(context, PushConstants.APP_KEY, PushConstants.CHANNEL);
        // Only non-main processes finish initialization here; in the main process init is not
        // called from preInit.
        if (! isMainProcess(context)) {
            // 初始化 友盟推送SDK
            PushHelper.init(context);
        }
    }

    /**
     * 初始化 友盟推送SDK
     */
    public static void init(final Context context) {
        // Completes the SDK setup begun in preInit with the same app key and channel, the phone
        // device type, and the message secret as the last argument.
        UMConfigure.init(context, PushConstants.APP_KEY, PushConstants.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, PushConstants.MESSAGE_SECRET);
        //最后的参数是Message Secret

        PushAgent mPushAgent = PushAgent.getInstance(context);

        //高级功能的使用
        pushAdvancedFunction(context);
        //注册推送服务的回调
        mPushAgent.setRegisterCallback(new UPushRegisterCallback() {

            // Runs when the SDK has obtained a device token.
            @Override
            public void onSuccess(String devicetokenUmeng) {
                // The token is stored in App's static field before the broadcast is sent, so a
                // receiver of UPDATE_STATUS_ACTION can already read it.
                App.devicetokenUmeng=devicetokenUmeng;
                Log.i("友盟deviceToken", devicetokenUmeng);
                Intent intent = new Intent(UPDATE_STATUS_ACTION);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.sendBroadcast(intent);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                // On failure the token field is left unchanged and only the error code and
                // description are logged.
                Log.i(TAG, "register failed: " + errCode + " " + errDesc);
                // The same action is broadcast as on success, so receivers hear about every
                // registration attempt and must check App.devicetokenUmeng to tell the outcomes
                // apart.
                Intent intent = new Intent(UPDATE_STATUS_ACTION);
                context.sendBroadcast(intent);
            }
        });
        // Vendor channels are registered only in the main process, even when init also runs in
        // other processes through preInit.
        if (isMainProcess(context)) {
            //仅在主进程中注册厂商通道
            registerDeviceChannel(context);
        }
    }

    //注册厂商通道
    private static void registerDeviceChannel(Context context) {
        /** xiaomi */
        MiPushRegistar.register(context, PushConstants.MI_ID, PushConstants.MI_KEY);

        /** huawei */
        if (! PushHelper.isHonorNewDevice()){
            // Huawei registration needs an Application, so the application context is cast; it is
            // skipped on Honor devices that report no EMUI version (see isHonorNewDevice).
            HuaWeiRegister.register((Application) context.getApplicationContext());
        }

        /** oppo */
        OppoRegister.register(context, PushConstants.OPPO_KEY, PushConstants.OPPO_SECRET);
    }

    //判断是否为主进程
    public static boolean isMainProcess(Context context) {
        // Delegates to UMUtils; preInit and init both use this result to split the work between
        // processes.
        return UMUtils.isMainProgress(context);
    }

    /**
     * Configures the shared PushAgent singleton with a message handler, a click handler, the
     * resource package name and the display limit; init calls it before setting the register
     * callback.
     */
    private static void pushAdvancedFunction(Context context) {
        final PushAgent mPushAgent = PushAgent.getInstance(context);
        //设置推送集中展示的通知栏条数
        mPushAgent.setDisplayNotificationNumber(10);
        // Handles messages as they arrive: notifications are shown through super, custom messages
        // are passed on to super, and both are logged.
        UmengMessageHandler messageHandler = new UmengMessageHandler() {

            /**
             * 通知的回调方法（通知送达时会回调）
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                //调用super，会展示通知，不调用super，则不展示通知。
                super.dealWithNotificationMessage(context, msg);
                // Logs the raw message after the notification has been handled by super.
                Log.i(TAG, "notification receiver:" + msg.getRaw().toString());
            }

            /**
             * 自定义消息的回调方法
             */
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                // Custom messages are passed to the SDK's default handling and their raw content
                // is logged.
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "custom receiver:" + msg.getRaw().toString());
            }

            /**
             * 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // builder_id 1 selects the custom RemoteViews layout filled from the message; any
                // other value, for example 0, falls back to the SDK's default notification.
                switch (msg.builder_id) {
                    case 1:
                        //自定义样式的通知
                        Notification.Builder builder = new Notification.Builder(context);
                        // The layout is inflated from this app's package and filled with the
                        // message title and text plus the large and small icons chosen for this
                        // message.
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                                R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
                                getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon,
                                getSmallIconId(context, msg));
                        // The same small icon id is set both in the layout and on the builder;
                        // with auto-cancel the notification is removed once it is tapped.
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);
                        return builder.build();
                    default:
                        //其他builder_id使用默认样式
                        return super.getNotification(context, msg);
                }
            }
        };
        // From here on, the handler above decides how incoming messages are displayed.
        mPushAgent.setMessageHandler(messageHandler);

        /**
         * 自定义通知点击行为的回调处理
         */
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
            }

            // Reads msg.custom as a JSON object into a map; the values keep Gson's generic types,
            // which is why the code below reads them with toString.
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Map<String, Object> custom = GsonUtils.fromJson(msg.custom, new TypeToken<Map<String, Object>>() {
                }.getType());
                Log.d("dealWithCustomAction", ">>" + GsonUtils.toJson(custom));
                // PUSH_CONTENT  PUSH_QUESTION  PUSH_ACTIVITY  PUSH_COMMENT  PUSH_USERNAME
                // PUSH_USERPICTURE  PUSH_SERVICE  PUSH_REPORTER
                String interActionType = "";
                //get custom key
                if (custom.containsKey("interActionType")) {
                    // If the key is absent the type stays empty, and the whole switch below is
                    // skipped.
                    interActionType = custom.get("interActionType").toString();
                }
                String interAction = "";
                PushActionBean pushActionBean = null;
                if (custom.containsKey("interAction")) {
                    // interAction holds a JSON string that is parsed into a PushActionBean; if it
                    // is empty the bean stays null, and the PUSH_CONTENT and PUSH_SERVICE branches
                    // then do nothing.
                    interAction = custom.get("interAction").toString();
                    if(!TextUtils.isEmpty(interAction)){
                        pushActionBean = GsonUtils.fromJson(interAction, PushActionBean.class);
                    }
                }

                if (! TextUtils.isEmpty(interActionType)) {
                    switch (interActionType) {
                        case "PUSH_CONTENT":
                            if (pushActionBean != null) {
                                // contentType picks the screen: for example "1" opens
                                // NewsDetailActivity with tplId, contentId and contentType, while
                                // "2" opens PicMoreActivity with contentId only; unlisted types do
                                // nothing.
                                switch (pushActionBean.getContentType()) {
                                    case "1":
                                        ARouter.getInstance()
                                                .build("/app/NewsDetailActivity")
                                                .withString("tplId", pushActionBean.getTplId())
                                                .withString("contentId", pushActionBean.getContentId())
                                                .withString("contentType", pushActionBean.getContentType()).navigation(context);
                                        break;
                                    case "2":
                                        ARouter.getInstance()
                                                .build("/app/PicMoreActivity")
                                                .withString("contentId", pushActionBean.getContentId())
                                                .navigation(context);
                                        break;
                                    case "4":
                                        ARouter.getInstance().build("/app/VideoDetailActivity")
                                                .withString("contentId", pushActionBean.getContentId())
                                                .navigation();
                                        break;
                                    case "6":
                                        ARouter.getInstance().build("/app/SpecialGroupActivity")
                                                .withString("commonContentBeanId", pushActionBean.getContentId())
                                                .navigation(context);
                                        break;
                                    case "7":
                                        //活动详情布局
                                        ARouter.getInstance()
                                                .build("/app/ActivitySignUpDetailActivity")
                                                .withString("tplId", pushActionBean.getTplId())
                                                .withString("contentId", pushActionBean.getContentId())
                                                .withString("activityId", pushActionBean.getActivityId())
                                                .navigation(context);
                                        break;
                                    case "8":
                                        //直播
                                        if (pushActionBean.getLiveType().equals("2")) {
                                            ARouter.getInstance().build("/app/LiveVideo2Activity")
                                                    .withString("commonContentBeanId", pushActionBean.getContentId())
                                                    .navigation(context);
                                        } else {
                                            ARouter.getInstance().build("/app/LiveVideoActivity")
                                                    .withString("commonContentBeanId", pushActionBean.getContentId())
                                                    .navigation(context);
                                        }
                                        break;
                                    case "9":
                                        ARouter.getInstance()
                                                .build("/app/TalkDetailActivity")
                                                .withString("contentId", pushActionBean.getContentId())
                                                .withString("tplId", pushActionBean.getTplId())
                                                .navigation(context);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            break;
                        case "PUSH_QUESTION":
                            // PUSH_QUESTION and PUSH_COMMENT open the same screen with the
                            // needLogin flag; only the question route also passes interActionType
                            // as an extra.
                            ARouter.getInstance().build("/app/MyCommentsActivity").withFlags(Constants.needLogin)
                                    .withString("interActionType", interActionType)
                                    .navigation(context);
                            break;
                        case "PUSH_COMMENT":
                            ARouter.getInstance().build("/app/MyCommentsActivity").withFlags(Constants.needLogin)
                                    .navigation(context);
                            break;
                        case "PUSH_ACTIVITY":
                            ARouter.getInstance().build("/app/MySignUpListActivity")
                                    .withFlags(Constants.needLogin).navigation(context);
                            break;
                        // Both profile events fall through to the same profile-editing screen,
                        // which opens without extras.
                        case "PUSH_USERNAME":
                        case "PUSH_USERPICTURE":
                            ARouter.getInstance()
                                    .build("/app/ModifyInfoActivity")
                                    .navigation(context);
                            break;
                        case "PUSH_SERVICE":
                            if (pushActionBean != null) {
                                // The bean's type string is parsed with Integer.valueOf, so a
                                // non-numeric or empty type throws NumberFormatException before
                                // WxViewSdk is called.
                                WxViewSdk.handleNotification(context, null, Integer.valueOf(pushActionBean.getType()));
                            }
                            break;
                        case "PUSH_REPORTER":
                            ARouter.getInstance().build("/app/AskAnswerActivityActivity").navigation(context);
                            break;
                    }
                }
            }

            // Overridden with an empty body and without calling super, so the SDK's launch-app
            // action does nothing on tap.
            @Override
            public void launchApp(Context context, UMessage msg) {
            }
        };

        // From here on, the handler above decides what happens when a notification is tapped.
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        //设置推送消息所使用资源（图标、布局等）的包名
        mPushAgent.setResourcePackageName("com.raltetix.news.wuxirb");
        //设置推送集中展示的通知栏条数
        mPushAgent.setDisplayNotificationNumber(10);
    }

    /**
     * The broadcast action that the register callback sends after every registration attempt,
     * whether it succeeded or failed.
     */
    public final static String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";

    /**
     * True only for an Honor device whose EMUI version property is empty or unreadable; for such
     * devices registerDeviceChannel skips Huawei registration.
     */
    private static boolean isHonorNewDevice() {
        return isHonorDevice() && !isHonorOldDevice();
    }

    private static boolean isHonorDevice() {
        // Compares the manufacturer case-insensitively, so "HONOR", "Honor" and "honor" all match.
        return android.os.Build.MANUFACTURER.equalsIgnoreCase("HONOR");
    }

    private static boolean isHonorOldDevice() {
        final String emui = "ro.build.version.emui";
        // Any failure inside getBuildVersion yields "", which here counts the same as a missing
        // EMUI property.
        String emuiValue = getBuildVersion(emui);
        return isHonorDevice() && !TextUtils.isEmpty(emuiValue);
    }

    /**
     * Reads a system property by reflection on android.os.SystemProperties.get(String); every
     * exception is logged under the tag "HONOR" and the initial "" is returned instead.
     */
    public static String getBuildVersion(String key) {
        String result = "";
        try {
            Class<?> c = Class.forName("android.os." + "SystemProperties");
            Class<?>[] paramTypes = {String.class};
            Method get = c.getDeclaredMethod("get", paramTypes);
            Object[] params = {key};
            // SystemProperties.get is static, so the receiver passed to invoke is ignored; the
            // returned value is cast to String.
            result = (String) get.invoke(c, params);
        } catch (ClassNotFoundException e) {
            Log.e("HONOR", "getBuildVersion ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("HONOR", "getBuildVersion NoSuchMethodException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("HONOR", "getBuildVersion IllegalAccessException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Log.e("HONOR", "getBuildVersion InvocationTargetException" + e.getMessage());
        } catch (Exception e) {
            Log.e("HONOR", "getBuildVersion Exception" + e.getMessage());
        }
        // The result is logged whether it came from the property or from a failure.
        Log.i("HONOR", "getBuildVersion:" + result);
        return result;
    }
}
