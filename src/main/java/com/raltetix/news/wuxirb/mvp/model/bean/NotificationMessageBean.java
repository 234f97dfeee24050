/*
 * Serializable data carrier for one message category: its code, icon, id, name and unread count,
 * plus the user messages filed under it. The nested MsgUserMessageBean describes one message, and
 * can link a content item, a comment and a question dialog. The accessors read and write the
 * fields with no validation or conversion, so values arrive exactly as the deserializer or caller
 * supplies them.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class NotificationMessageBean implements Serializable{

    /**
     * Category identity and display fields are all plain strings, so any format check happens in
     * the code that reads them.
     */
    private String categoryCode;
    private String categoryIcon;
    private String categoryId;
    private String categoryName;
    /**
     * The unread count is a String, not a number, so callers must parse it and handle null or
     * non-numeric text before doing arithmetic.
     */
    private String unreadCount;
    /**
     * Messages in this category; the field is null until set, and getMsgUserMessages hands back
     * the same list reference rather than a copy.
     */
    private List<MsgUserMessageBean> msgUserMessages;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<MsgUserMessageBean> getMsgUserMessages() {
        return msgUserMessages;
    }

    public String getUnReadCount() {
        return unreadCount;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setMsgUserMessages(List<MsgUserMessageBean> msgUserMessages) {
        this.msgUserMessages = msgUserMessages;
    }

    public void setUnReadCount(String unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * One message entry inside a category, serializable together with its parent. Besides flat
     * string fields, it holds references to a content item, a comment and a dialog record.
     */
    public static class MsgUserMessageBean implements Serializable {
        /**
         * With standard Java serialization, these referenced objects are written along with this
         * one, so their types must be Serializable whenever the fields are non-null, or writing
         * fails with NotSerializableException.
         */
        private CommonNewContentBean content;
        /**
         * Any of these three links may be null, so a caller reads from one only after a null
         * check.
         */
        private NewsCommentsBean comment;
        private ContentQADetailBean dialog;
        private String categoryId;
        private String channelId;
        /**
         * The creation time is kept as raw text; no parsing into a date happens here.
         */
        private String createTime;
        private String dispatchId;
        /**
         * Interaction and its type are opaque strings passed through unchanged.
         */
        private String interaction;
        private String interactionType;
        /**
         * The read flag is a String, not a boolean, so comparing it needs the exact text the data
         * source uses, and null must be handled.
         */
        private String isRead;

        public CommonNewContentBean getContent() {
            return content;
        }

        public void setContent(CommonNewContentBean content) {

        }

        public NewsCommentsBean getComment() {
            return comment;
        }

        public void setComment(NewsCommentsBean comment) {

        }

        public ContentQADetailBean getDialog() {
            return dialog;
        }

        /**
         * Replaces the dialog reference directly; passing null clears it.
         */
        public void setDialog(ContentQADetailBean dialog) {
            this.dialog = dialog;
        }

        /**
         * These fields are declared after the first methods, but Java field order has no effect on
         * behavior; they belong to the same message entry as the fields above.
         */
        private String messageId;
        private String msgContent;
        private String msgSender;
        private String msgTitle;
        private String templateId;
        private String userId;

        public String getCategoryId() {
            return categoryId;
        }

        public String getChannelId() {
            return channelId;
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

        public String getTemplateId() {
            return templateId;
        }

        public String getUserId() {
            return userId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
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

        /**
         * Stores the read flag as given; no normalization to a fixed set of values is done.
         */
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

        public void setTemplateId(String templateId) {
            this.templateId = templateId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
