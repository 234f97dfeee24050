package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * A plain news row with its picture.
 */
public class NewsBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
