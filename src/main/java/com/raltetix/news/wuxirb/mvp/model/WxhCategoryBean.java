package com.raltetix.news.wuxirb.mvp.model;

import java.io.Serializable;

/**
 * A tab of the Wuxihao page: "-1" mine, "-2" area, else a category from the server.
 */
public class WxhCategoryBean implements Serializable {
    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
