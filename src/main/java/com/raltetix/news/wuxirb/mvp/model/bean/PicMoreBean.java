package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * One picture of a picture news: id, url and its text.
 */
public class PicMoreBean {

    private String id;
    private String url;
    private String description;

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }
}
