/*
 * Serializable holder of three activity strings (status, type and id) with plain accessors. Each
 * is a String, so numeric-looking statuses must be compared as text, and each is null until set.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class ListContentActivityBean implements Serializable {

    private String activityStatus;
    private String activityType;
    private String activityId;

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
