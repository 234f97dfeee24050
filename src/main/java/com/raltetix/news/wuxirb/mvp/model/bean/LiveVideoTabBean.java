package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * A tab of the live screen.
 */
public class LiveVideoTabBean {

    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }
}
