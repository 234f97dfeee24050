/*
 * Serializable carrier for the ids and the subscription flag passed between page script and native
 * code, read and written only through its getters and setters.
 */
package com.raltetix.news.wuxirb.js.bean;

import java.io.Serializable;

/***
 * Js Java 交互的json 实体类
 */
public class ParamsJson implements Serializable {

    private String activityId;
    private String contentId;
    private String userId;
    /**
     * Defaults to "1" under both constructors until setSiteId replaces it, while the other strings
     * start as null.
     */
    private String siteId = "1";
    private int isSub;

    public ParamsJson() {
    }

    /**
     * Sets only the subscription flag and leaves the ids null and siteId at its default.
     */
    public ParamsJson(int isSub) {
        this.isSub = isSub;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getIsSub() {
        return isSub;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getUserId() {
        return userId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
