/*
 * Pairs an information category's numeric id with its name. Being Serializable, it can be passed
 * in a Bundle, and the fixed serialVersionUID keeps stored forms readable while the fields stay
 * compatible.
 */
package com.weltano.sdk.wxview.bean;

import java.io.Serializable;

/**
 * 资讯分类
 */
public class InfoCategory implements Serializable {
    private static final long serialVersionUID = 1L;
    private int categoryId;
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
