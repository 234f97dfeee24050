/*
 * Comment implementation for a review of a goods item: it stores the reviewer's text, avatar URL,
 * name, creation time and a reply. The Comment methods getCommentsContent and getReplyContent
 * delegate to the plain getters. The reply author is a constant rather than a stored field.
 */
package com.weltano.sdk.wxview.bean;

import java.util.Date;

public class TravelGoodsComment implements Comment {

    private String comment;
    private String headPhotoUrl;
    private Date createTime;
    private String userName;
    private int goodsId;
    private int commentId;
    private String reply;

    @Override
    public String getCommentsContent() {
        // Going through getComment keeps the interface view and the bean getter returning the same
        // value, even if getComment changes.
        return getComment();
    }

    @Override
    public String getReplyContent() {
        return getReply();
    }

    public String getComment() {
        return comment;
    }

    public int getCommentId() {
        return commentId;
    }

    @Override
    public Date getCreateTime() {
        return createTime;
    }

    public int getGoodsId() {
        return goodsId;
    }

    @Override
    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public String getReply() {
        return reply;
    }

    @Override
    public String getReplyUser() {
        // Every instance reports the same fixed reply author, so there is no field or setter for
        // it. This holds even when reply is null because nothing was set.
        return "商家";
    }

    @Override
    public String getUserName() {
        return userName;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
