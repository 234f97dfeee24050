/*
 * Holds the link, icon, title and summary of one share, set once at construction since there are
 * no setters; ShareEvent carries the same four values plus a needShow flag.
 */
package com.weltano.sdk.wxview.bean;

/**
 * 分享内容
 */
public class ShareBean {
    private String url;
    private String icon;
    private String title;
    private String summary;

    public ShareBean(String url, String icon, String title, String summary) {
        this.url = url;
        this.icon = icon;
        this.title = title;
        this.summary = summary;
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
