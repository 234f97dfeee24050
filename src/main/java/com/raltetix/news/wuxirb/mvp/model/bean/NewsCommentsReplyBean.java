/*
 * Holds one reply in a comment thread: its own id, text and author, the id and nickname of the
 * user it answers, type, state and time strings, and an author flag. Every field except isAuthor
 * is a String, and each accessor only stores or returns its value.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class NewsCommentsReplyBean implements Serializable {

    private String id;
    private String txt;
    private String userId;
    private String headUrl;
    private String nickName;
    private String createTime;
    private String replyId;
    private String replyUserId;
    private String replyNickName;
    /**
     * replyType and state are kept as text and are not limited to particular values or parsed
     * here, so comparisons against them are string comparisons.
     */
    private String replyType;
    private String state;
    /**
     * timeStr is stored separately from createTime and is not derived from it here, so setting one
     * leaves the other as it was.
     */
    private String timeStr;
    /**
     * The field is named isAuthor, but its accessors are isAuthor() and setAuthor(). JavaBeans
     * naming reads these as a boolean property called author.
     */
    private boolean isAuthor;


    public String getCreateTime() {
        return createTime;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReplyNickName() {
        return replyNickName;
    }

    public String getReplyType() {
        return replyType;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public String getState() {
        return state;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTxt() {
        return txt;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public void setAuthor(boolean author) {
        isAuthor = author;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyNickName(String replyNickName) {
        this.replyNickName = replyNickName;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
