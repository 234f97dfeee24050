/*
 * Holds one comment in a news comment list, with an optional quoted comment in the nested
 * ReplyCommentBean. Most accessors pass values through unchanged. getIpAddress builds display text
 * and returns an empty string when there is no address.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class NewsCommentsBean implements Serializable {
    private String comment;
    /**
     * commentId is a String here but an int inside ReplyCommentBean, so comparing a comment with
     * the one it quotes needs a conversion.
     */
    private String commentId;
    private String createTime;
    private int hotState;
    private String ipAddress;
    /**
     * isLike and likeNum are independent ints; changing one through its setter does not adjust the
     * other.
     */
    private int isLike;
    private int likeNum;
    /**
     * replyComment is null unless setReplyComment is called, so callers must check it before
     * reading the quoted comment.
     */
    private ReplyCommentBean replyComment;
    private int replyId;
    private String userHead;
    private String userId;
    private String userName;
    /**
     * showType starts at 0, the same value Java gives an int field by default, and changes only
     * through setShowType.
     */
    private int showType = 0;

    public String getIpAddress() {
        String ips = ipAddress;
        // TextUtils.isEmpty is true for both null and a zero-length string, so either case returns
        // an empty string. Otherwise, for an address X the result is four spaces, 来自, a space and
        // X.
        if(!TextUtils.isEmpty(ips)){
            return "    来自 "+ ipAddress;
        } else {
            return "";
        }
    }

    public String getComment() {
        return comment;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getHotState() {
        return hotState;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public ReplyCommentBean getReplyComment() {
        return replyComment;
    }

    public int getReplyId() {
        return replyId;
    }

    public int getShowType() {
        return showType;
    }

    public String getUserHead() {
        return userHead;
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

    public void setHotState(int hotState) {
        this.hotState = hotState;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setReplyComment(ReplyCommentBean replyComment) {
        this.replyComment = replyComment;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public static class ReplyCommentBean implements Serializable{
        private String comment;
        private int commentId;
        private String userName;

        public String getComment() {
            return comment;
        }

        public int getCommentId() {
            return commentId;
        }

        public String getUserName() {
            return userName;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
