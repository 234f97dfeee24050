package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * A top search row.
 */
public class TopBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
