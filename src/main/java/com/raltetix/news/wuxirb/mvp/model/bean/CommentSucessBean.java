/*
 * Holds one comment: its text, ids, creation time, IP address, like state and count, hot state,
 * reply target and author details. The numeric fields are boxed Integer, so each can be null, and
 * unboxing a null one into an int throws NullPointerException. replyComment is typed Object, so
 * its shape is not fixed here, and callers must check and cast it before use.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class CommentSucessBean implements Serializable {

    private String comment;
    private String commentId;
    private String createTime;
    /**
     * hotState, isLike, likeNum and replyId are Integer, not int, so a missing value reads as null
     * rather than 0.
     */
    private Integer hotState;
    private String ipAddress;
    private Integer isLike;
    private Integer likeNum;
    /**
     * Any object can be stored here. Serializing the bean at runtime requires that object to be
     * Serializable too, or Java serialization throws NotSerializableException.
     */
    private Object replyComment;
    private Integer replyId;
    private String userHeadPhoto;
    private String userId;
    private String userName;

    public String getComment() {
        return comment;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getHotState() {
        return hotState;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getIsLike() {
        return isLike;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public Object getReplyComment() {
        return replyComment;
    }

    public Integer getReplyId() {
        return replyId;
    }

    /**
     * The accessor pair is named userHead while the field is userHeadPhoto. Tools that derive
     * names from getters see "userHead", but tools that read fields directly see "userHeadPhoto".
     */
    public String getUserHead() {
        return userHeadPhoto;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHotState(Integer hotState) {
        this.hotState = hotState;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public void setReplyComment(Object replyComment) {
        this.replyComment = replyComment;
    }

    public void setReplyId(Integer replyId) {
        this.replyId = replyId;
    }

    public void setUserHead(String userHeadPhoto) {
        this.userHeadPhoto = userHeadPhoto;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
