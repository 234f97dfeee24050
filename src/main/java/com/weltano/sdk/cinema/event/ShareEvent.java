/*
 * Carries the share link, icon, title and summary with a needShow flag. All five are set once,
 * since there are no setters. It holds the same four content values as ShareBean plus that flag.
 */
package com.weltano.sdk.cinema.event;

/**
 * 初始化分享事件
 */

public class ShareEvent {

    private boolean needShow;
    private String url;
    private String icon;
    private String title;
    private String summary;

    public ShareEvent(boolean needShow, String url, String icon, String title, String summary) {
        this.needShow = needShow;
        this.url = url;
        this.icon = icon;
        this.title = title;
        this.summary = summary;
    }

    public boolean isNeedShow() {
        return needShow;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }
}
