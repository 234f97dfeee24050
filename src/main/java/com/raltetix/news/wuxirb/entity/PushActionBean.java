/*
 * Serializable holder in which every value is a String: contentId, type, activityId, videoId,
 * tplId, contentType, serviceId and liveType, each with a getter and setter. contentType stays a
 * String here even though NavBean uses an int for the field of the same name, so numeric use needs
 * parsing.
 */
package com.raltetix.news.wuxirb.entity;

import java.io.Serializable;

public class PushActionBean implements Serializable {
    private String contentId;
    /**
     * A free-form String; this class defines no set of allowed values and does not check what is
     * stored.
     */
    private String type;
    private String activityId;
    private String videoId;
    private String tplId;
    private String contentType;
    private String serviceId;
    private String liveType;
    private String replyId;

    public String getActivityId() {
        return activityId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getTplId() {
        return tplId;
    }

    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
