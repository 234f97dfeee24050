/*
 * Routes a push message or a content list item to the screen that shows it. A push with
 * contentType 0 opens its url through ACTION_VIEW. Any other push is copied into a
 * GetContentListData and handed to the second skip. That method picks an activity by contentType
 * and, for lives and videos, by scene type or list pattern. Most branches pass the item as a
 * Parcelable under "getContentListData".
 */
package net.dravator.mobile.wxgc.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;

import mobile.dravator.model.content.GetContentListData;
import mobile.dravator.model.push.NewsPush;

import net.dravator.mobile.wxgc.activity.live.GailanLiveActivity;
import net.dravator.mobile.wxgc.activity.news.HorizontalVideoActivity;
import net.dravator.mobile.wxgc.activity.news.NewsAltasDetailActivity;
import net.dravator.mobile.wxgc.activity.news.NewsDetailActivity;
import net.dravator.mobile.wxgc.activity.news.SearchActivity;
import net.dravator.mobile.wxgc.activity.news.TopicActivity;
import net.dravator.mobile.wxgc.activity.news.VerticalVideoActivity;
import net.dravator.mobile.wxgc.comm.NewsTypeEnum;

/**
 * 新闻跳转的工具类
 */

public class NewsSkipUtil {

    private static final int LIVE_TYPE_NORMAL = 1;
    private static final int LIVE_TYPE_INTERACT = 2;

    /**
     * 新闻推送跳转
     *
     * @param context 上下文
     * @param data    跳转参数
     */
    public static void skip(Context context, NewsPush data) {
        // data must be non-null; unlike the other overload, this one does no null check.
        if (data.contentType == 0) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // An empty url makes the push do nothing.
            if (!TextUtils.isEmpty(data.url)) {
                Uri content_url = Uri.parse(data.url);
                intent.setData(content_url);
                context.startActivity(intent);
            }
        } else {
            // Only these fields are copied: the logo fills both the large and small topic logo
            // fields, and articleType becomes contentType.
            GetContentListData getContentListData = new GetContentListData();
            getContentListData.title = data.title;
            getContentListData.description = data.description;
            getContentListData.mTopicLogo = data.logo;
            getContentListData.mListpattern = data.mlistpattern;
            getContentListData.mTopicLogo_s = data.logo;
            getContentListData.contentType = data.articleType;
            getContentListData.id = data.contentid;
            getContentListData.url = data.url;
            skip(context, getContentListData);
        }
    }

    /**
     * 跳转 GetContentListData
     *
     * @param context             上下文
     * @param getContentListData  跳转参数
     */
    public static void skip(Context context, GetContentListData getContentListData) {

        // A null item is ignored without opening anything.
        if (getContentListData == null) {
            return;
        }
        /**
         * 观澜直播
         * */
        if (getContentListData.contentType == NewsTypeEnum.LIVE && getContentListData.scene != null
                && getContentListData.scene.sceneType == 2) {
            // Reached only for a live item whose scene has sceneType 2; other live items fall
            // through to the later checks.
            Bundle bundle = new Bundle();
            // Set before parcelling so the live screen receives 0.
            getContentListData.fromClient = 0;
            bundle.putParcelable("getContentListData", getContentListData);
            HBaseActivity.launcher(context, GailanLiveActivity.class, bundle);
        }  else if (getContentListData.contentType == NewsTypeEnum.TOPIC) {
            Bundle bundle = new Bundle();
            // A topic receives only its id and ischild, not the parceled item.
            bundle.putInt("hasChild", getContentListData.ischild);
            bundle.putString("topicId", getContentListData.id);
            HBaseActivity.launcher(context, TopicActivity.class, bundle);
        } else if (getContentListData.contentType == NewsTypeEnum.SEARCH_NEW_BTN) {
            // The search button item opens search with fixed arguments and ignores the item's
            // fields.
            SearchActivity.startAction(context, 1, "");
        } else if (getContentListData.contentType == NewsTypeEnum.IMAGES) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_download", false);
            bundle.putParcelable("getContentListData", getContentListData);
            HBaseActivity.launcher(context, NewsAltasDetailActivity.class, bundle);
        } else if (getContentListData.contentType == NewsTypeEnum.VIDEO) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("getContentListData", getContentListData);
            // A vertical list pattern opens the vertical player; any other pattern opens the
            // horizontal one.
            if (getContentListData.mListpattern == NewsTypeEnum.VERTICAL_VIDEO_LISTPATTERN) {
                HBaseActivity.launcher(context, VerticalVideoActivity.class, bundle);
            } else {
                HBaseActivity.launcher(context, HorizontalVideoActivity.class, bundle);
            }
        } else {
            // Every other content type, including live items that did not match above, opens the
            // generic detail screen.
            Bundle bundle = new Bundle();
            bundle.putParcelable("getContentListData", getContentListData);
            HBaseActivity.launcher(context, NewsDetailActivity.class, bundle);
        }
    }
}
