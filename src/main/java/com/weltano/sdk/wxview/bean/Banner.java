package com.weltano.sdk.wxview.bean;

/**
 * 首页轮播图
 */
public class Banner {
    private String bannerName;
    /**
     * 1 热点事件, 2 选点, 4 每日头条, 5 说明, 6 HTML5页面, 7 专题
     */
    private int bannerType;
    private String imageUrl;
    /**
     * An information or topic id, or a page URL, after bannerType.
     */
    private String linkUrl;

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
