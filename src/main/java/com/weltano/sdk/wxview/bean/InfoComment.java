/*
 * Mutable comment record that backs the Comment view with plain fields and adds its own ids and
 * the commenter's user id. The six overridden getters return stored fields directly, so code
 * holding a Comment sees exactly what the setters put in.
 */
package com.weltano.sdk.wxview.bean;

import java.util.Date;

public class InfoComment implements Comment {
	private String commentsContent;
	/**
	 * commentsId, infoId and userId are reachable only through this class, not through the Comment
	 * interface.
	 */
	private int commentsId;
	private Date createTime;
	private String headPhotoUrl;
	private int infoId;
	private String replyContent;
	private String replyUser;
	/**
	 * userId is a String while commentsId and infoId are ints, which default to 0 when never set.
	 */
	private String userId;
	private String userName;

	@Override
	public String getCommentsContent() {
		return commentsContent;
	}

	public int getCommentsId() {
		return commentsId;
	}

	@Override
	public Date getCreateTime() {
		return createTime;
	}

	@Override
	public String getHeadPhotoUrl() {
		return headPhotoUrl;
	}

	public int getInfoId() {
		return infoId;
	}

	@Override
	public String getReplyContent() {
		return replyContent;
	}

	@Override
	public String getReplyUser() {
		return replyUser;
	}

	public String getUserId() {
		return userId;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	public void setCommentsContent(String commentsContent) {
		this.commentsContent = commentsContent;
	}

	public void setCommentsId(int commentsId) {
		this.commentsId = commentsId;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setHeadPhotoUrl(String headPhotoUrl) {
		this.headPhotoUrl = headPhotoUrl;
	}

	public void setInfoId(int infoId) {
		this.infoId = infoId;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public void setReplyUser(String replyUser) {
		this.replyUser = replyUser;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
