package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

/**
 * The group tab row of a special topic list.
 */
public class SpecialGroupTabBean implements Serializable {

    private String name;
    private boolean first;

    public String getName() {
        return name;
    }

    public boolean isFirst() {
        return first;
    }
}
