/*
 * Turns calls from the H5 page into EventBus posts. Each @JavascriptInterface method can be called
 * from page script, reads the JSON string it is given with fastjson or Gson, builds a payload and
 * posts it under a string tag for a native subscriber. The class keeps no state, so the methods
 * are independent of one another. WebView runs these methods on a background thread, not the UI
 * thread, so every event is posted from that thread.
 */
package com.raltetix.news.wuxirb.js;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.raltetix.news.wuxirb.entity.ImagePreviewBean;
import com.raltetix.news.wuxirb.entity.JsCallEvent;
import com.raltetix.news.wuxirb.entity.ReporterIdEvent;
import com.raltetix.news.wuxirb.entity.TalkBeanEvent;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * js == 》Java UI交互类 用于处理H5 调用的 Java方法
 */
@SuppressWarnings("unused")
public class JsBridgeObject {

    private static final String TAG = "JsBridgeObject";

    /**
     * 告知活动详情页报名成功
     */
    @JavascriptInterface
    public void showSignList() {
        // The empty JsCallEvent carries no data, so the tag alone tells subscribers which action
        // the page asked for.
        EventBus.getDefault().post(new JsCallEvent(), "activityJsSignSuccess");
    }


    /**
     * 请求同步用户信息给前端
     */
    @JavascriptInterface
    public void getUserInfo() {
        EventBus.getDefault().post(new JsCallEvent(), "activityJsUserId");
    }

    /**
     * 回退到上一个页面
     */
    @JavascriptInterface
    public void goBackToParent() {
        EventBus.getDefault().post(new JsCallEvent(), "goToParent");
    }

    /**
     * 订阅页面：订阅、取消订阅的回调，用于更改订阅的状态
     *
     */
    @JavascriptInterface
    public void getSubStatus(String params) {
        JSONObject parseObject = JSON.parseObject(params);
        // The value is boxed again when posted, so a subscriber on this tag with a Boolean
        // parameter receives it.
        boolean isSub = parseObject.getBoolean("isSub");
        // "activityJS" is shared by several methods, so subscribers tell them apart by payload
        // type. A String subscriber on this tag receives contentId.
        EventBus.getDefault().post(isSub, "activityJS");
    }

    /**
     * 大图预览页面，用于展示同一页面的所有图片
     *
     */
    @JavascriptInterface
    public void getImagePreviewList(String params) {
        //params = {“imagePreviewList”:[“图片地址1”,”图片地址2” ],"currentIndex":0,}
        JSONObject parseObject = JSON.parseObject(params);
        JSONArray jsonArray = parseObject.getJSONArray("imagePreviewList");
        List<String> list = new ArrayList<>();
        // Each array element becomes exactly one entry through toString, because the singleton set
        // always holds one item. Order and duplicates are kept, so ["a.jpg","a.jpg","b.jpg"] gives
        // three entries in that same order.
        for (int i = 0; i < jsonArray.size(); i++) {
            Set<String> set = Collections.singleton(jsonArray.get(i).toString());
            list.addAll(set);
        }
        // getIntValue yields 0 when currentIndex is absent, so a missing index is treated as the
        // first position.
        int currentIndex = parseObject.getIntValue("currentIndex");

        ImagePreviewBean imagePreviewBean = new ImagePreviewBean(list, currentIndex);
        EventBus.getDefault().post(imagePreviewBean, "activityJS");
    }


    /**
     * 提问面板
     */
    @JavascriptInterface
    public void handleQuestionPanel(String params) {
        Timber.tag(TAG).d("handleQuestionPanel->%s", params);

        // TextUtils.isEmpty covers both null and "", so nothing is parsed or posted in either
        // case.
        if (TextUtils.isEmpty(params)) {
            return;
        }

        // Gson fills ReporterIdEvent fields from JSON keys with matching names. Malformed JSON
        // throws JsonSyntaxException back out of this bridge call.
        ReporterIdEvent reporterIdEvent = new Gson().fromJson(params, ReporterIdEvent.class);
        // getReporterDetail posts the same ReporterIdEvent type under a different tag, so the tag
        // alone decides which handler runs.
        EventBus.getDefault().post(reporterIdEvent, "handle_question_panel");
    }


    /**
     * 记者列表项的点击事件
     */
    @JavascriptInterface
    public void getReporterDetail(String params) {

        if (TextUtils.isEmpty(params)) {
            return;
        }

        ReporterIdEvent reporterIdEvent = new Gson().fromJson(params, ReporterIdEvent.class);
        EventBus.getDefault().post(reporterIdEvent, "get_reporter_detail");
    }

    /**
     * 跳转到 小编话题列表页
     */
    @JavascriptInterface
    public void getTalkToList(String params) {

        if (TextUtils.isEmpty(params)) {
            return;
        }

        JSONObject parseObject = JSON.parseObject(params);
        final String talkId = parseObject.getString("talkId");
        // A missing key gives null for that field rather than an error, and the event is still
        // posted.
        final String title = parseObject.getString("title");
        TalkBeanEvent beanEvent = new TalkBeanEvent(talkId, title);
        EventBus.getDefault().post(beanEvent, "get_talk_list");
    }

    /**
     * 跳转到小编话题文章详情页
     */
    @JavascriptInterface
    public void getTalkToArticle(String params) {

        if (TextUtils.isEmpty(params)) {
            return;
        }

        JSONObject parseObject = JSON.parseObject(params);
        final String contentId = parseObject.getString("contentId");
        EventBus.getDefault().post(contentId, "activityJS");
    }

    /**
     * 跳转到 公众号详情页
     */
    @JavascriptInterface
    public void getPublicAccountDetail(String params) {

        if (TextUtils.isEmpty(params)) {
            return;
        }

        JSONObject parseObject = JSON.parseObject(params);
        final String maccId = parseObject.getString("maccId");
        EventBus.getDefault().post(maccId, "get_public_account_detail");
    }
}
