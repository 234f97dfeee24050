/*
 * Exposes methods to page JavaScript through @JavascriptInterface once an instance is attached to
 * a WebView. Each call logs itself, reads its optional JSON string argument with fastjson, builds
 * an event object and posts it to the default EventBus, so the real work happens in whichever
 * subscriber handles that event type. No method returns data to the page; answers must travel back
 * separately, for example through the functions in NativeCallJs.
 */
package com.weltano.sdk.cinema.js;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.weltano.sdk.cinema.event.CallAppChannelEvent;
import com.weltano.sdk.cinema.event.LocationEvent;
import com.weltano.sdk.cinema.event.LoginEvent;
import com.weltano.sdk.cinema.event.NativeStorageEvent;
import com.weltano.sdk.cinema.event.PayEvent;
import com.weltano.sdk.cinema.event.PhoneEvent;
import com.weltano.sdk.cinema.event.RequestBindPhoneEvent;
import com.weltano.sdk.cinema.event.RequestLoginEvent;
import com.weltano.sdk.cinema.event.ShareEvent;
import com.weltano.sdk.cinema.event.UserEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * js桥接对象，h5通过此方法来调用原生方法
 */

public class JsBridgeObject {

    /**
     * Log tag shared by all bridge calls, each of which logs at error level, with its raw argument
     * where it has one.
     */
    private static final String TAG = "JsBridgeObject";

    /**
     * 请求用户数据事件
     */
    @JavascriptInterface
    public void getUserInfo() {
        Log.e(TAG, "请求用户数据：getUserInfo");
        // Posted with success already true; the GET_USER_INFO flag tells subscribers this came
        // from a user-data request rather than a login or phone binding.
        EventBus.getDefault().post(new LoginEvent(LoginEvent.GET_USER_INFO, true));
    }

    /**
     * 请求更新用户数据
     */
    @JavascriptInterface
    public void updateUserInfo() {
        Log.e(TAG, "更新用户数据：updateUserInfo");
        // Same UserEvent type as updateMyCard, told apart only by the flag, 1 here versus 2 there.
        EventBus.getDefault().post(new UserEvent(UserEvent.UPDATE_USER_INFO, true));
    }

    /**
     * 请求更新用户卡数据
     */
    @JavascriptInterface
    public void updateMyCard() {
        Log.e(TAG, "更新用户卡数据：updateMyCard");
        EventBus.getDefault().post(new UserEvent(UserEvent.UPDATE_USER_CARD, true));
    }

    /**
     * 跳转到原生app某个页面
     */
    @JavascriptInterface
    public void toAppChannel(String paramJson) {
        Log.e(TAG, "调用原生模块：toAppChannel-->"+paramJson);
        String uri = null;
        // The null check covers an argument that parses to nothing, such as an empty or null
        // string.
        JSONObject jsonObject = JSON.parseObject(paramJson);
        if (jsonObject != null && jsonObject.containsKey("uri")) {
            uri = jsonObject.getString("uri");
        }
        // Posted even when no uri was found, so for input like {} the subscriber receives a null
        // uri and must handle it.
        EventBus.getDefault().post(new CallAppChannelEvent(uri));
    }

    /**
     * 请求地理位置信息
     */
    @JavascriptInterface
    public void getLocation() {
        Log.e(TAG, "请求地理位置信息:getLocation");
        EventBus.getDefault().post(new LocationEvent());
    }

    /**
     * 请求登录
     */
    @JavascriptInterface
    public void login() {
        Log.e(TAG, "请求登录:login");
        EventBus.getDefault().post(new RequestLoginEvent());
    }

    /**
     * 请求绑定手机号
     */
    @JavascriptInterface
    public void bindPhone() {
        Log.e(TAG, "请求绑定手机号:bindPhone");
        EventBus.getDefault().post(new RequestBindPhoneEvent());
    }

    /**
     * 初始化分享功能
     */
    @JavascriptInterface
    public void showShare(String paramJson) {
        Log.e(TAG, "初始化分享功能:showShare 【 "+paramJson+"】");

        boolean needShow = false;
        String url = null;
        String icon = null;
        String title = null;
        String summary = null;

        // Unlike toAppChannel, an empty or null argument posts nothing at all.
        if(TextUtils.isEmpty(paramJson)) {return;}
        //{"needShow": true, "url": "", "icon": "", "title": "", "summary": ""}

        JSONObject jsonObject = JSON.parseObject(paramJson);
        // Each key is optional and a missing one keeps its default, false for needShow and null
        // for the strings; for example {"title":"A"} yields needShow false with only the title
        // set.
        if (jsonObject.containsKey("needShow")) {
            needShow = jsonObject.getBoolean("needShow");
        }
        if (jsonObject.containsKey("url")) {
            url = jsonObject.getString("url");
        }
        if (jsonObject.containsKey("icon")) {
            icon = jsonObject.getString("icon");
        }
        if (jsonObject.containsKey("title")) {
            title = jsonObject.getString("title");
        }
        if (jsonObject.containsKey("summary")) {
            summary = jsonObject.getString("summary");
        }

        EventBus.getDefault().post(new ShareEvent(needShow, url, icon, title, summary));
    }

    /**
     * 请求支付
     */
    @JavascriptInterface
    public void pay(String paramJson) {
        Log.e(TAG, "请求支付:pay 【 "+paramJson+"】");

        String payChannel = null;
        String payParams = null;

        // Empty input posts nothing; otherwise the event is posted even when both keys are
        // missing, carrying two nulls.
        if(TextUtils.isEmpty(paramJson)) {return;}
        //{"payChannel":"", "payParams":""}

        JSONObject jsonObject = JSON.parseObject(paramJson);
        if (jsonObject.containsKey("payChannel")) {
            payChannel = jsonObject.getString("payChannel");
        }
        // A nested object under payParams is read back as its JSON text, so PayEvent always
        // receives a string.
        if (jsonObject.containsKey("payParams")) {
            payParams = jsonObject.getString("payParams");
        }

        EventBus.getDefault().post(new PayEvent(payChannel, payParams));
    }

    /**
     * 存储字段
     */
    @JavascriptInterface
    public void setNativeStorage(String paramJson) {
        Log.e(TAG, "本地存储:setNativeStorage 【 "+paramJson+"】");

        String key = null;
        String value = "";

        if(TextUtils.isEmpty(paramJson)) {return;}
        //{"key":"xxxx","value":"xxxxx"}

        JSONObject jsonObject = JSON.parseObject(paramJson);

        // Without a key there is nothing to store, so the call is dropped; a missing value falls
        // back to the empty string set above.
        if(!jsonObject.containsKey("key")) {return;}
        key = jsonObject.getString("key");

        if (jsonObject.containsKey("value")) {
            value = jsonObject.getString("value");
        }


        // Operation codes in this class are 1 for set here, 2 for get and 3 for remove; the
        // subscriber tells the three storage requests apart only by this number.
        NativeStorageEvent event = new NativeStorageEvent(1, key);
        event.setValue(value);

        EventBus.getDefault().post(event);
    }

    /**
     * 获取存储字段
     */
    @JavascriptInterface
    public void getNativeSotrage(String paramJson) {
        // The page must call this exact spelling, getNativeSotrage, because the bridge exposes
        // Java method names unchanged.
        Log.e(TAG, "本地存储:getNativeSotrage 【 "+paramJson+"】");

        String key = null;
        String defVal = "";

        if(TextUtils.isEmpty(paramJson)) {return;}
        //{"key":"xxxx","defVal":"xxxxx"}

        JSONObject jsonObject = JSON.parseObject(paramJson);

        if(!jsonObject.containsKey("key")) {return;}
        key = jsonObject.getString("key");

        if (jsonObject.containsKey("defVal")) {
            defVal = jsonObject.getString("defVal");
        }


        // The fallback travels in the event's default field, empty when defVal was absent; this
        // call itself returns nothing to the page.
        NativeStorageEvent event = new NativeStorageEvent(2, key);
        event.setDefValue(defVal);

        EventBus.getDefault().post(event);
    }

    /**
     * 清除存储字段
     */
    @JavascriptInterface
    public void removeNativeStorage(String paramJson) {
        Log.e(TAG, "本地存储:removeNativeStorage 【 "+paramJson+"】");

        String key = null;

        if(TextUtils.isEmpty(paramJson)) {return;}
        //{"key":"xxxx"}

        JSONObject jsonObject = JSON.parseObject(paramJson);

        if(!jsonObject.containsKey("key")) {return;}
        key = jsonObject.getString("key");


        // Remove needs only the key, so neither a value nor a default is set on the event.
        NativeStorageEvent event = new NativeStorageEvent(3, key);

        EventBus.getDefault().post(event);
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    public void tel(String paramJson) {
        Log.e(TAG, "电话:tel 【 "+paramJson+"】");

        String mobile = null;

        if(TextUtils.isEmpty(paramJson)) {return;}
        //{"mobile":"xxxx"}

        JSONObject jsonObject = JSON.parseObject(paramJson);

        // A request without mobile is dropped; the number is passed on as text without any format
        // check.
        if(!jsonObject.containsKey("mobile")) {return;}
        mobile = jsonObject.getString("mobile");


        EventBus.getDefault().post(new PhoneEvent(mobile));
    }
}
