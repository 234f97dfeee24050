/*
 * Serializable holder of ad values: an int type plus String URL, id, title, image and adVid
 * fields. Each is stored and returned unchanged, and is null or 0 until set.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class ListContentAdBean implements Serializable {

    private int adType;
    /**
     * The field name begins with a capital letter, yet its accessors are getAdUrl and setAdUrl;
     * the setter's parameter adUrl differs in case, so the bare assignment still targets this
     * field.
     */
    private String AdUrl;
    private String adId;
    private String adTitle;
    private String adImg;
    private String adVid;

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAdUrl() {
        return AdUrl;
    }

    public void setAdUrl(String adUrl) {
        AdUrl = adUrl;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public String getAdImg() {
        return adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public String getAdVid() {
        return adVid;
    }

    public void setAdVid(String adVid) {
        this.adVid = adVid;
    }
}
