/*
 * Holds a menu label's title and icon url; the title can be changed after loading, but the icon
 * url can only be read.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

/**
 * A menu label: title and icon url.
 */
public class ItemLabelBean implements Serializable {

    private String title;
    private String img;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }
}
