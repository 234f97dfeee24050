/*
 * Holds a public account's detail data as independent fields with pass-through getters and
 * setters. No method derives one value from another, so the counts and the subscription flag
 * reflect only what was last set.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class WxhDetailNewBean implements Serializable {

    /**
     * brief : 简介
     * isSub : 是否订阅 0 否  1 是
     * likeNum : 关注数
     * maccId : 公共号id
     * maccName :公共号名称
     * publishNum : 内容数量
     * shareTitles : 分享标题
     * shareUrl : 分享连接
     * subNum : 订阅数
     * thumb : 图
     */

    private String brief;
    /**
     * Numeric fields are Integer, not int, so each starts null and stays null when absent.
     * Assigning a getter result to an int unboxes it and throws NullPointerException on null.
     * Check for null first, and compare values such as isSub with equals rather than ==.
     */
    private Integer isSub;
    private Integer likeNum;
    private Integer maccId;
    private String maccName;
    private Integer publishNum;
    /**
     * shareTitles is stored and returned by reference, so edits made through the getter change
     * this object's list.
     */
    private List<String> shareTitles;
    private String shareUrl;
    private Integer subNum;
    private String thumb;

    public String getBrief() {
        return brief;
    }

    public Integer getIsSub() {
        return isSub;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public Integer getMaccId() {
        return maccId;
    }

    public String getMaccName() {
        return maccName;
    }

    public Integer getPublishNum() {
        return publishNum;
    }

    public List<String> getShareTitles() {
        return shareTitles;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Integer getSubNum() {
        return subNum;
    }

    public String getThumb() {
        return thumb;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setIsSub(Integer isSub) {
        this.isSub = isSub;
    }

    public void setLikeNum(Integer likeNum) {
        this.likeNum = likeNum;
    }

    public void setMaccId(Integer maccId) {
        this.maccId = maccId;
    }

    public void setMaccName(String maccName) {
        this.maccName = maccName;
    }

    public void setPublishNum(Integer publishNum) {
        this.publishNum = publishNum;
    }

    public void setShareTitles(List<String> shareTitles) {
        this.shareTitles = shareTitles;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSubNum(Integer subNum) {
        this.subNum = subNum;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
