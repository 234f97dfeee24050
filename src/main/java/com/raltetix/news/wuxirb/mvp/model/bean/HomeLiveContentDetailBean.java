/*
 * Describes one live or video content item: ids, titles, cover image, the owning macc id and name,
 * time strings and several int status and count fields. Each field has a getter and setter that
 * pass the value through unchanged, with no checks on ranges or on how the status fields relate.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class HomeLiveContentDetailBean implements Serializable{
    /**
     * Nine int fields in one declaration; each reads 0 until set, so 0 cannot be told apart from a
     * value that was never supplied.
     */
    private int commentCount,livePlatform,liveStatus,liveType,maccId,onlineMemberNum,resState,showOnline,type;
    /**
     * Time values such as publishTime and startTime are kept as raw Strings; nothing here parses
     * or formats them.
     */
    private String contentId,publishTime,coverImg,maccName,shortTitle,startTime,title;

    /**
     * Held as a long, unlike the int videoDur in HomeLiveShowBean; copying it across needs an
     * explicit cast, which keeps only the low 32 bits when the value exceeds the int range, so
     * 3000000000L becomes -1294967296.
     */
    private long videoDur;

    public int getCommentCount() {
        return commentCount;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getLivePlatform() {
        return livePlatform;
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

    public String getPublishTime() {
        return publishTime;
    }

    public int getResState() {
        return resState;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public int getShowOnline() {
        return showOnline;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Named type here; HomeLiveShowBean carries showType instead and has no type field.
     */
    public int getType() {
        return type;
    }

    public long getVideoDur() {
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

    public void setLivePlatform(int livePlatform) {
        this.livePlatform = livePlatform;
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

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setResState(int resState) {
        this.resState = resState;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setShowOnline(int showOnline) {
        this.showOnline = showOnline;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoDur(long videoDur) {
        this.videoDur = videoDur;
    }
}
