package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * A row of the politics left list.
 */
public class PoliticsLeftBean {

    private String text;

    public String getText() {
        return text;
    }
}
