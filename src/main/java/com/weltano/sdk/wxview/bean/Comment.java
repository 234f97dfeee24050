/*
 * Read-only view of a user comment and its reply; InfoComment implements it.
 */
package com.weltano.sdk.wxview.bean;

import java.util.Date;

public interface Comment {

	String getCommentsContent();

	Date getCreateTime();

	String getHeadPhotoUrl();

	String getReplyContent();

	String getReplyUser();

	String getUserName();
}
