/*
 * Serializable record of one comment that holds every value, states and times included, as a
 * String. Every accessor is plain except the IP address getter. getIpAddress formats its field for
 * display instead of returning it, so the raw value can only be read through the field itself.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LiveCommentsBean implements Serializable {

    /**
     * The only field read by getIpAddress; setIpAddress stores null or empty values as given.
     */
    private String ipAddress;
    /**
     * States are Strings, not ints, so comparisons against codes must use equals on text.
     */
    private String auditState;
    private String contentId;
    private String pushState;
    private String createTime;
    private String commentTxt;
    private String commentId;
    private String auditTime;
    private String shieldState;
    private String userHeadPhoto;
    private String hotState;
    private String commentType;
    private String userName;
    private String replyId;
    private String userId;

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so both yield an empty
     * string. Otherwise the result is four spaces, 来自 and a space placed before the value, so a
     * stored "X" reads back as "    来自 X". A string of only spaces is not empty and still gets the
     * prefix.
     */
    public String getIpAddress() {
        if (!TextUtils.isEmpty(ipAddress)) {
            return "    来自 " + ipAddress;
        }
        return "";
    }

    /**
     * Stores the raw value; passing a getIpAddress result back in here would make the next read
     * add the prefix a second time.
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getAuditState() {
        return auditState;
    }

    public void setAuditState(String auditState) {
        this.auditState = auditState;
    }


    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getPushState() {
        return pushState;
    }

    public void setPushState(String pushState) {
        this.pushState = pushState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCommentTxt() {
        return commentTxt;
    }

    public void setCommentTxt(String commentTxt) {
        this.commentTxt = commentTxt;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getShieldState() {
        return shieldState;
    }

    public void setShieldState(String shieldState) {
        this.shieldState = shieldState;
    }

    public String getUserHeadPhoto() {
        return userHeadPhoto;
    }

    public void setUserHeadPhoto(String userHeadPhoto) {
        this.userHeadPhoto = userHeadPhoto;
    }

    public String getHotState() {
        return hotState;
    }

    public void setHotState(String hotState) {
        this.hotState = hotState;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
