/*
 * Stores one category's id, name, default marker, sort value and state as plain fields with
 * getter/setter pairs and no logic. Every field except the name is an int, so unset numbers read
 * as 0 and an unset name as null.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

public class LeaderListCateGoryBean {

    private int categoryId;
    private String categoryName;
    /**
     * isDefault is an int, not a boolean, and nothing limits it to 0 or 1.
     */
    private int isDefault;
    private int sort;
    private int categoryState;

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

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getCategoryState() {
        return categoryState;
    }

    public void setCategoryState(int categoryState) {
        this.categoryState = categoryState;
    }
}
