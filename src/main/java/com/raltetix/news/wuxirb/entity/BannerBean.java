/*
 * Serializable holder for a banner entry's image value, title and id, each readable and settable.
 */
package com.raltetix.news.wuxirb.entity;

import java.io.Serializable;

public class BannerBean implements Serializable {
    /**
     * Stored as an int, not a string, so setImgUrl accepts only a number.
     */
    private int imgUrl;
    private String title;
    private String id;
    private String contentType;

    public String getId() {
        return id;
    }

    public int getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(int imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
