/*
 * Feedback submission payload carrying app version, device type, user, contact, text, image
 * reference and category; the constructor sets all of these but leaves id null until setId is
 * called.
 */
package com.raltetix.news.wuxirb.mvp.model.requestBody;

public class FeedBackBody extends BaseRequst {


    /**
     * Not touched by the constructor, so it stays null for new feedback unless assigned.
     */
    private String id;
    private String appversion;
    private String devicetype;
    private String feedback;
    private String feedbackImg;
    private String feedbackType;
    private String userId;

    private String usercontact;

    /**
     * Argument order does not follow the field list: feedbackImg comes before feedback, and
     * feedbackType is last, so callers passing strings by position must match this exact sequence
     * or text and image values swap without any error.
     */
    public FeedBackBody(String appversion, String devicetype, String userId, String usercontact, String feedbackImg, String feedback ,String feedbackType) {
        this.appversion = appversion;
        this.devicetype = devicetype;
        this.userId = userId;
        this.usercontact = usercontact;
        this.feedbackImg = feedbackImg;
        this.feedbackType = feedbackType;
        this.feedback = feedback;
    }

    public String getAppversion() {
        return appversion;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getFeedbackImg() {
        return feedbackImg;
    }

    public String getFeedbackType() {
        return feedbackType;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsercontact() {
        return usercontact;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setFeedbackImg(String feedbackImg) {
        this.feedbackImg = feedbackImg;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsercontact(String usercontact) {
        this.usercontact = usercontact;
    }
}
