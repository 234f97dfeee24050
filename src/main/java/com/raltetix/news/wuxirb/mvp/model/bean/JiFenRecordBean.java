/*
 * Describes one points record: id, category id, summary code, creation and expiration time
 * strings, an int point amount and a showType string.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class JiFenRecordBean implements Serializable{
    private String categoryId;
    private String createTime;
    private String expirationTime;
    private String id;
    /**
     * A primitive int, unlike the Integer fields of JiFenAccountBean, so it reads 0 rather than
     * null when never set.
     */
    private int point;
    /**
     * The only field with an initial value: it reads "0" until setShowType replaces it, and
     * setShowType(null) stores null over that default.
     */
    private String showType = "0";

    private String summaryCode;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getId() {
        return id;
    }

    public int getPoint() {
        return point;
    }

    public String getShowType() {
        return showType;
    }

    public String getSummaryCode() {
        return summaryCode;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setSummaryCode(String summaryCode) {
        this.summaryCode = summaryCode;
    }
}
