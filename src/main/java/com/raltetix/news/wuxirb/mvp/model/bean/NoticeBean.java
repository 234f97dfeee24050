/*
 * Holds one notice message: category, channel, dispatch and template ids, title, content, sender
 * and time, read and delete markers, interaction strings and a userId, plus two flags, longclick
 * and groupFirst. Its numeric fields are primitive ints, so unset values read as 0 rather than
 * null. Every accessor stores or returns its field unchanged.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class NoticeBean implements Serializable {

    /**
     * longclick is protected, so subclasses and classes in this package can read or write it
     * directly without going through setLongclick.
     */
    protected boolean longclick;


    /**
     * The id field and its accessors are spelled catagoryId, while the name field uses
     * categoryName, so callers must use each spelling as it stands.
     */
    private int catagoryId;
    private String categoryName;
    private String channelId;
    private String createTime;
    private int dispatchId;
    private int isDel;
    private String interaction;
    private String interactionType;
    private int isRead;
    /**
     * messageId is an int here, unlike the String messageId in MsgUserMessageBean, so moving ids
     * between the two needs a conversion.
     */
    private int messageId;
    private String msgContent;
    private String msgSender;
    private String msgTitle;
    private int templateId;
    /**
     * groupFirst defaults to false and changes only through setGroupFirst; nothing in this class
     * computes it from the other fields.
     */
    private boolean groupFirst;

    public int getCatagoryId() {
        return catagoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDispatchId() {
        return dispatchId;
    }

    public String getInteraction() {
        return interaction;
    }

    public String getInteractionType() {
        return interactionType;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getMessageId() {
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

    public int getTemplateId() {
        return templateId;
    }

    public boolean isGroupFirst() {
        return groupFirst;
    }

    public boolean isLongclick() {
        return longclick;
    }

    public void setCatagoryId(int catagoryId) {
        this.catagoryId = catagoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDispatchId(int dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setGroupFirst(boolean groupFirst) {
        this.groupFirst = groupFirst;
    }

    public void setInteraction(String interaction) {
        this.interaction = interaction;
    }

    public void setInteractionType(String interactionType) {
        this.interactionType = interactionType;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setLongclick(boolean longclick) {
        this.longclick = longclick;
    }

    public void setMessageId(int messageId) {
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

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }


    /**
     * userId is declared after the methods; its position in the class body does not affect the
     * accessors that use it.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
