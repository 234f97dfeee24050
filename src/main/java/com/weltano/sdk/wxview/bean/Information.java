/*
 * Mutable, serializable record of one information item: title, summary, detail URL, publisher
 * details, preview images, labels, counters and the current user's collected, liked and subscribed
 * flags. Getters return fields as stored and setters overwrite them; nothing is computed or
 * validated. Counters are plain ints that change only through their setters.
 */
package com.weltano.sdk.wxview.bean;

import java.io.Serializable;
import java.util.List;

public class Information implements Serializable {
	private int commentsNumber;
	private int forwardNumber;
	private String infoDetailUrl;
	private int infoId;
	private String infoSummary;
	private String infoTitle;
	private int infoType;
	/**
	 * Under JavaBeans naming, isCollected() and setCollected() describe a boolean property called
	 * collected, not isCollected; the same holds for liked and subscribed, which matters to any
	 * tool that maps properties by name.
	 */
	private boolean isCollected;
	private boolean isLiked;
	private boolean isSubscribed;
	private List<InfoLabel> labels;
	/**
	 * likeNumber and readNumber are both initialized to 0, the same as the int default, so an
	 * unset count reads 0.
	 */
	private int likeNumber = 0;
	/**
	 * previewImages and labels stay null until set, so callers must check for null before
	 * iterating.
	 */
	private List<String> previewImages;
	private String publisherId;
	private String publisherImgUrl;
	private String publisherName;
	private int readNumber = 0;
	private String shareIcon;

	public int getCommentsNumber() {
		return commentsNumber;
	}

	public int getForwardNumber() {
		return forwardNumber;
	}

	public String getInfoDetailUrl() {
		return infoDetailUrl;
	}

	public int getInfoId() {
		return infoId;
	}

	public String getInfoSummary() {
		return infoSummary;
	}

	public String getInfoTitle() {
		return infoTitle;
	}

	public int getInfoType() {
		return infoType;
	}

	public List<InfoLabel> getLabels() {
		return labels;
	}

	public int getLikeNumber() {
		return likeNumber;
	}

	public List<String> getPreviewImages() {
		return previewImages;
	}

	public String getPublisherId() {
		return publisherId;
	}

	public String getPublisherImgUrl() {
		return publisherImgUrl;
	}

	public String getPublisherName() {
		return publisherName;
	}

	public int getReadNumber() {
		return readNumber;
	}

	public String getShareIcon() {
		return shareIcon;
	}

	public boolean isCollected() {
		return isCollected;
	}

	public boolean isLiked() {
		return isLiked;
	}

	public boolean isSubscribed() {
		return isSubscribed;
	}

	public void setCollected(boolean isCollected) {
		this.isCollected = isCollected;
	}

	public void setCommentsNumber(int commentsNumber) {
		this.commentsNumber = commentsNumber;
	}

	public void setForwardNumber(int forwardNumber) {
		this.forwardNumber = forwardNumber;
	}

	public void setInfoDetailUrl(String infoDetailUrl) {
		this.infoDetailUrl = infoDetailUrl;
	}

	public void setInfoId(int infoId) {
		this.infoId = infoId;
	}

	public void setInfoSummary(String infoSummary) {
		this.infoSummary = infoSummary;
	}

	public void setInfoTitle(String infoTitle) {
		this.infoTitle = infoTitle;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

	public void setLabels(List<InfoLabel> labels) {
		this.labels = labels;
	}

	public void setLikeNumber(int likeNumber) {
		this.likeNumber = likeNumber;
	}

	public void setLiked(boolean isLiked) {
		this.isLiked = isLiked;
	}

	/**
	 * Keeps the passed list reference, so the caller and this object share one list.
	 */
	public void setPreviewImages(List<String> previewImages) {
		this.previewImages = previewImages;
	}

	public void setPublisherId(String publisherId) {
		this.publisherId = publisherId;
	}

	public void setPublisherImgUrl(String publisherImgUrl) {
		this.publisherImgUrl = publisherImgUrl;
	}

	public void setPublisherName(String publisherName) {
		this.publisherName = publisherName;
	}

	public void setReadNumber(int readNumber) {
		this.readNumber = readNumber;
	}

	public void setShareIcon(String shareIcon) {
		this.shareIcon = shareIcon;
	}

	public void setSubscribed(boolean isSubscribed) {
		this.isSubscribed = isSubscribed;
	}

}
