/*
 * Serializable wrapper for one String, listContentTitle, returned exactly as stored and null until
 * set.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class ListContentTopicBean implements Serializable {

    private String listContentTitle;

    public String getListContentTitle() {
        return listContentTitle;
    }

    public void setListContentTitle(String listContentTitle) {
        this.listContentTitle = listContentTitle;
    }
}
