/*
 * Plain data holder for a travel note summary: the author's id, nickname and head image URL, the
 * note id and title, a destination, read, like and forward counters, labels and preview image
 * URLs. Each of its eleven fields has a matching getter and setter. None of them applies checks or
 * derives a value.
 */
package com.weltano.sdk.wxview.bean;

import java.util.List;

public class TravelNote {

    private String destination;
    /**
     * The three counters are ints that default to 0 when never set. The setters accept any int,
     * negative ones included.
     */
    private int forwardNumber;
    private String headUrl;
    private int infoId;
    private String infoTitle;
    private int likeNumber;
    private int readNumber;
    /**
     * userId is held as a String while infoId is an int, so the two kinds of id are not
     * interchangeable.
     */
    private String userId;
    private String userNickName;
    private List<InfoLabel> labels;
    /**
     * previewImages holds image URL strings directly, unlike TravelGoods, which keeps its images
     * as GoodPreview objects.
     */
    private List<String> previewImages;

    public String getDestination() {
        return destination;
    }

    public int getForwardNumber() {
        return forwardNumber;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getInfoId() {
        return infoId;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public List<InfoLabel> getLabels() {
        return labels;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    /**
     * The list itself is returned, not a copy, and it is null until setPreviewImages is called.
     */
    public List<String> getPreviewImages() {
        return previewImages;
    }

    public int getReadNumber() {
        return readNumber;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setForwardNumber(int forwardNumber) {
        this.forwardNumber = forwardNumber;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setLabels(List<InfoLabel> labels) {
        this.labels = labels;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setPreviewImages(List<String> previewImages) {
        this.previewImages = previewImages;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }
}
