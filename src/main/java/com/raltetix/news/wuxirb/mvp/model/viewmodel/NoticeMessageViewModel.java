/*
 * Serializable notice message model that can hold a comment, a content entry and a dialog record
 * alongside message metadata such as sender, title, body, category, dispatch and read state.
 * Fields are split into two groups, one near the top and one after the dialog accessors, but all
 * are plain private fields with getters and setters. Read state is stored as a string rather than
 * a boolean, and the two boolean flags start false.
 */
package com.raltetix.news.wuxirb.mvp.model.viewmodel;

import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ContentQADetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;

import java.io.Serializable;

public class NoticeMessageViewModel implements Serializable {

    private String channelId;
    private String userId;
    /**
     * Serializing this object also serializes whichever of comment, content and dialog are
     * non-null, so each of those bean types must be serializable for that to succeed.
     */
    private NewsCommentsBean comment;
    private CommonNewContentBean content;
    private ContentQADetailBean dialog;

    /**
     * Kept as text, so callers compare string values rather than test a boolean, and it is null
     * until set.
     */
    private String isRead;
    private String formatTime;
    //评论类型
    private String interactionType;
    private String noticeType;
    private boolean noticeHead;
    /**
     * The explicit false matches what Java assigns anyway, so both this flag and noticeHead start
     * false on a fresh object.
     */
    private boolean isShowTag = false;

    /**
     * Getters here refer to fields declared further down; Java resolves field references within a
     * class regardless of declaration order.
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getChannelId() {
        return channelId;
    }

    public NewsCommentsBean getComment() {
        return comment;
    }

    public CommonNewContentBean getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDispatchId() {
        return dispatchId;
    }

    public String getInteraction() {
        return interaction;
    }

    public String getInteractionType() {
        return interactionType;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgSender() {
        return msgSender;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public String getUserId() {
        return userId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setComment(NewsCommentsBean comment) {
        this.comment = comment;
    }

    public void setContent(CommonNewContentBean content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setInteraction(String interaction) {
        this.interaction = interaction;
    }

    public void setInteractionType(String interactionType) {
        this.interactionType = interactionType;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgSender(String msgSender) {
        this.msgSender = msgSender;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ContentQADetailBean getDialog() {
        return dialog;
    }

    public void setDialog(ContentQADetailBean dialog) {
        this.dialog = dialog;
    }


    /**
     * Second block of message fields; they start null like the earlier ones and are filled only
     * through their setters.
     */
    private String createTime;
    private String interaction;
    private String messageId;
    private String msgContent;
    private String msgSender;
    private String msgTitle;
    private String dispatchId;

    private String categoryCode;

    private String categoryId;

    public String getFormatTime() {
        return formatTime;
    }

    public boolean isNoticeHead() {
        return noticeHead;
    }

    public boolean isShowTag() {
        return isShowTag;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public void setNoticeHead(boolean noticeHead) {
        this.noticeHead = noticeHead;
    }

    /**
     * The setter name drops the is prefix, so bean tools that derive property names from accessors
     * pair it with isShowTag as a single showTag property.
     */
    public void setShowTag(boolean showTag) {
        isShowTag = showTag;
    }
}
