package com.raltetix.news.wuxirb.mvp.model.bean;

import java.util.List;

/**
 * A group of the media menu with its channels.
 */
public class RongmeiBean {

    private String name;
    private List<HomeTitleBean> children;

    public String getName() {
        return name;
    }

    public List<HomeTitleBean> getChildren() {
        return children;
    }
}
