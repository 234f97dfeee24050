/*
 * Overwrites a Umeng web share's description with a fixed text, then passes the URL from
 * web.toUrl() to TrackEvent's share-content event.
 */
package com.raltetix.news.wuxirb.app.utils;

import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.app.TrackEvent;
import com.umeng.socialize.media.UMWeb;

/**
 * 设置分享描述并统计分享内容
 */
public class ShareUtil {

    public static void checkUMWeb(UMWeb web) {
        web.setDescription("无锡观察APP——无锡新闻资讯第一入口！欢迎点击文中链接下载→"); // 设置描述
        // 统计分享的网址
        String url = web.toUrl();
        TrackEvent.instance(App.getmContext()).eventShareContent(url);
    }
}
