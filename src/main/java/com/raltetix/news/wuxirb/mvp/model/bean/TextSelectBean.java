/*
 * A tag name fixed at construction, plus a selection flag that starts false and changes only
 * through setSelect.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * A selectable text tag.
 */
public class TextSelectBean {

    private String name;
    private boolean select;

    public TextSelectBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
