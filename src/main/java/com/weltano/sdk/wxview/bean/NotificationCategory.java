/*
 * Mutable record of a message category: code, icon, id, name, an unread count and one Notification
 * kept as its message. Each method gets or sets a single field with no checks, and the unread
 * count is stored as given rather than counted from messages.
 */
package com.weltano.sdk.wxview.bean;

public class NotificationCategory {
	private String catagoryCode;
	private String catagoryIcon;
	private int catagoryId;
	private String catagoryName;
	private Notification msgUserMessage;
	private int unreadCount;

	public String getCatagoryCode() {
		return catagoryCode;
	}

	public String getCatagoryIcon() {
		return catagoryIcon;
	}

	public int getCatagoryId() {
		return catagoryId;
	}

	public String getCatagoryName() {
		return catagoryName;
	}

	public Notification getMsgUserMessage() {
		return msgUserMessage;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	public void setCatagoryCode(String catagoryCode) {
		this.catagoryCode = catagoryCode;
	}

	public void setCatagoryIcon(String catagoryIcon) {
		this.catagoryIcon = catagoryIcon;
	}

	public void setCatagoryId(int catagoryId) {
		this.catagoryId = catagoryId;
	}

	public void setCatagoryName(String catagoryName) {
		this.catagoryName = catagoryName;
	}

	/**
	 * Stores the Notification reference itself, not a copy.
	 */
	public void setMsgUserMessage(Notification msgUserMessage) {
		this.msgUserMessage = msgUserMessage;
	}

	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}

}
