package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * A Wuxihao category of the left list.
 */
public class PublicNumberLeftBean {

    private String name;

    public String getName() {
        return name;
    }
}
