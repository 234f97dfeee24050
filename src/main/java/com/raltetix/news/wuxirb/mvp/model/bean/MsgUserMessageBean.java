/*
 * Holds one user message record as thirteen private fields, each with a matching getter and setter
 * and no other logic, so whatever is stored is returned unchanged. The numeric fields are boxed
 * Integer rather than int, so each starts out null rather than 0 and stays null until its setter
 * is called.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

/**
 * Every field is a String or an Integer, and both are serializable. No serialVersionUID is
 * declared, so Java derives one from the class structure. Adding, removing or retyping a field
 * therefore makes instances serialized earlier fail to deserialize.
 */
public class MsgUserMessageBean implements Serializable{
    private Integer categoryId;
    private String categoryName;
    private String channelId;
    private String createTime;
    private Integer dispatchId;
    /**
     * isDel and isRead are Integer. Assigning either to an int, or comparing it with == against an
     * int, unboxes it and throws NullPointerException while it is unset.
     */
    private Integer isDel;
    private Integer isRead;
    private String messageId;
    private String msgContent;
    private String msgSender;
    private String msgTitle;
    private Integer templateId;
    private String userId;


    public Integer getCategoryId() {
        return categoryId;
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

    public Integer getDispatchId() {
        return dispatchId;
    }

    public Integer getIsDel() {
        return isDel;
    }

    public Integer getIsRead() {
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

    public Integer getTemplateId() {
        return templateId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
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

    public void setDispatchId(Integer dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setIsDel(Integer isDel) {
        this.isDel = isDel;
    }

    public void setIsRead(Integer isRead) {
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

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
