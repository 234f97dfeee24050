/*
 * Holds one live show item with nearly the same fields as HomeLiveContentDetailBean: it drops
 * livePlatform, publishTime, showOnline and type, adds showType, and stores videoDur as an int.
 * Each getter and setter returns or stores its field unchanged.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class HomeLiveShowBean implements Serializable {
    /**
     * Eight int fields share one declaration and read 0 until set; videoDur among them is an int,
     * so a long duration from the detail bean must be cast down before setVideoDur.
     */
    private int commentCount,liveStatus,liveType,maccId,onlineMemberNum,resState,showType,videoDur;
    /**
     * String fields stay null until set; startTime is held as text and never parsed here.
     */
    private String contentId,coverImg,maccName,shortTitle,startTime,title;

    public int getCommentCount() {
        return commentCount;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getLiveType() {
        return liveType;
    }

    public int getMaccId() {
        return maccId;
    }

    public String getMaccName() {
        return maccName;
    }

    public int getOnlineMemberNum() {
        return onlineMemberNum;
    }

    public int getResState() {
        return resState;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    /**
     * showType is the only field with no counterpart in HomeLiveContentDetailBean, so it must be
     * set separately when one bean is built from the other.
     */
    public int getShowType() {
        return showType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoDur() {
        return videoDur;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setMaccId(int maccId) {
        this.maccId = maccId;
    }

    public void setMaccName(String maccName) {
        this.maccName = maccName;
    }

    public void setOnlineMemberNum(int onlineMemberNum) {
        this.onlineMemberNum = onlineMemberNum;
    }

    public void setResState(int resState) {
        this.resState = resState;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoDur(int videoDur) {
        this.videoDur = videoDur;
    }
}
