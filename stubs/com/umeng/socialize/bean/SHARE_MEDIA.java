// Stand-in for Umeng's share SDK (not served): the share platforms, each with the name a board shows.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("朋友圈"),
    SINA("新浪微博"),
    QQ("QQ"),
    QZONE("QQ空间"),
    SMS("短信"),
    LAIWANG("来往"),
    EMAIL("邮件"),
    EVERNOTE("印象笔记"),
    YNOTE("有道云笔记"),
    FLICKR("Flickr"),
    FOURSQUARE("Foursquare"),
    GOOGLEPLUS("Google+"),
    INSTAGRAM("Instagram"),
    PINTEREST("Pinterest"),
    POCKET("Pocket"),
    TUMBLR("Tumblr"),
    MORE("更多");

    private final String mShowWord;

    SHARE_MEDIA(String showWord) {
        mShowWord = showWord;
    }

    public String getShowWord() {
        return mShowWord;
    }
}
