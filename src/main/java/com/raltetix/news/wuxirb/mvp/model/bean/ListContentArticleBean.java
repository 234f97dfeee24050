/*
 * Serializable wrapper for a single String, hold, which is stored and returned unchanged.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class ListContentArticleBean implements Serializable {

    private String hold;

    public String getHold() {
        return hold;
    }

    public void setHold(String hold) {
        this.hold = hold;
    }
}
