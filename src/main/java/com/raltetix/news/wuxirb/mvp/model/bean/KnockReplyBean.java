/*
 * Carries one reply record as five plain String fields with matching getters and setters. Nothing
 * is parsed or checked, so replyTime stays text and every field is null until set. Unlike the
 * other beans in this package shown here, it does not implement Serializable.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

public class KnockReplyBean {

    private String burstId;
    private String content;
    private String id;
    private String replyTime;
    private String userId;

    public String getBurstId() {
        return burstId;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setBurstId(String burstId) {
        this.burstId = burstId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
