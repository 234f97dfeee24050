/*
 * Serializable record for one article published by a public account: id, title, original title,
 * cover image, link, account id, list pattern and two time values. Each accessor only reads or
 * writes its own field.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class PublicNumberListBean implements Serializable{
    private String coverImg;
    private String id;
    /**
     * List pattern is an opaque string; any layout choice based on it happens outside this class.
     */
    private String listPattern;
    /**
     * Both a title and an original title are stored; they are independent, and setting one does
     * not change the other.
     */
    private String originalTitle;
    /**
     * Two time fields are kept side by side: publishTime and timeStr. Neither is computed from the
     * other here, so each must be filled by whoever builds the object.
     */
    private String publishTime;
    private String timeStr;
    private String title;
    /**
     * The article link is kept as a raw string, with no URL parsing or validation.
     */
    private String url;
    private String weChatId;

    public String getCoverImg() {
        return coverImg;
    }

    public String getId() {
        return id;
    }

    public String getListPattern() {
        return listPattern;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWeChatId() {
        return weChatId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListPattern(String listPattern) {
        this.listPattern = listPattern;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeChatId(String weChatId) {
        this.weChatId = weChatId;
    }
}
