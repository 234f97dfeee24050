package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * A pictorial poster offered for sharing.
 */
public class PictorialShareBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
