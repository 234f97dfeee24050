/*
 * Mutable record of one user message: message, dispatch, template and category ids, channel,
 * sender, title, content, image with its action, interaction data, creation time and a read flag
 * held as an int. Apart from hasReaded, each method only gets or sets one field.
 * NotificationCategory holds one of these as its msgUserMessage.
 */
package com.weltano.sdk.wxview.bean;

import java.util.Date;

/**
 * 
 * 消息对象
 */
public class Notification {
	private int catagoryId;
	private String channelId;
	private Date createTime;
	private int dispatchId;
	private String interaction;
	private String interactionType;
	/**
	 * Read state is an int rather than a boolean; only the value 1 means read, as hasReaded shows.
	 */
	private int isRead;
	private int messageId;
	private String msgContent;
	private String msgImage;
	private String msgImageAction;
	private String msgSender;
	private String msgTitle;
	private int templateId;
	private String userId;

	public int getCatagoryId() {
		return catagoryId;
	}

	public String getChannelId() {
		return channelId;
	}

	public Date getCreateTime() {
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

	public int getIsRead() {
		return isRead;
	}

	public int getMessageId() {
		return messageId;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public String getMsgImage() {
		return msgImage;
	}

	public String getMsgImageAction() {
		return msgImageAction;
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

	public String getUserId() {
		return userId;
	}

	/**
	 * Turns the int flag into a boolean: isRead 1 gives true, while 0, 2 or -1 all give false, and
	 * a never-set flag defaults to 0 and so counts as unread.
	 */
	public boolean hasReaded() {
		return this.isRead == 1;
	}

	public void setCatagoryId(int catagoryId) {
		this.catagoryId = catagoryId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDispatchId(int dispatchId) {
		this.dispatchId = dispatchId;
	}

	public void setInteraction(String interaction) {
		this.interaction = interaction;
	}

	public void setInteractionType(String interactionType) {
		this.interactionType = interactionType;
	}

	/**
	 * Takes any int without checks; pass 1 to make hasReaded return true.
	 */
	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}

	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public void setMsgImage(String msgImage) {
		this.msgImage = msgImage;
	}

	public void setMsgImageAction(String msgImageAction) {
		this.msgImageAction = msgImageAction;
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

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
