/*
 * Holds the settings and metadata of one news article detail: ids, title, links, share data, like
 * and collect state, comment and display switches, and publish times. Nearly every accessor
 * returns or stores its field unchanged; getSharePic is the exception, choosing between two share
 * image fields. The flags are a mix of int fields, boolean fields and the String isQuestion. None
 * of them is range-checked, so any value a setter receives is kept.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class NewsDetailBean implements Serializable {

    private String id;

    /**
     * The field is SiteId with a capital S, while its accessors are getSiteId and setSiteId.
     * setSiteId assigns it without this because the parameter name siteId differs from the field
     * name in case.
     */
    private String SiteId;
    private String title;
    private String h5Link;
    private String url;
    private int isCheck;  // 是否审查
    private String shareSummary;
    private String sharePic;
    /**
     * isComment and contentComment are two separate int fields with separate setters, and nothing
     * here derives one from the other.
     */
    private int isComment;
    private int contentComment;
    private String likeButtonIcon;
    private String wxSharePic;
    private String maccName;
    private int maccId;
    private int isSubMacc;
    private int isLogin;
    private int isShield;
    /**
     * Unlike the neighbouring int flags, isQuestion is a String, so checks on it are text
     * comparisons.
     */
    private String isQuestion;
    private String contentType;
    private String shareUrl;
    private int h5Detail;  // 是否加载h5 0：否，1：是
    private String linkType;
    /**
     * isLike and isCollect are boolean fields whose accessors are isLike()/setLike() and
     * isCollect()/setCollect(). JavaBeans naming therefore sees properties named like and collect.
     */
    private boolean isLike;
    private String likeButtonIconActive;
    private boolean isCollect;  // 是否收藏
    private int mourningMode = 0;  // 0正常模式 1:灰色模式
    private String schedulePublishTime;  // 定时发布时间
    private String thumb;
    private String publishTime;

    public String getId() {
        return id;
    }

    public String getSiteId() {
        return SiteId;
    }

    public String getTitle() {
        return title;
    }

    public String getH5Link() {
        return h5Link;
    }

    public String getUrl() {
        return url;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public String getSharePic() {
        // Returns wxSharePic whenever it is non-null and falls back to sharePic only when it is
        // null. For example, with wxSharePic set to A and sharePic set to B the result is A, and
        // after setWxSharePic(null) it becomes B. A value passed to setSharePic is therefore
        // hidden while wxSharePic is set.
        return wxSharePic!=null?wxSharePic:sharePic;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getContentComment() {
        return contentComment;
    }

    public String getLikeButtonIcon() {
        return likeButtonIcon;
    }

    public String getWxSharePic() {
        // Returns the raw field, so unlike getSharePic it never falls back to sharePic.
        return wxSharePic;
    }

    public String getMaccName() {
        return maccName;
    }

    public int getMaccId() {
        return maccId;
    }

    public int getIsSubMacc() {
        return isSubMacc;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public int getIsShield() {
        return isShield;
    }

    public String getIsQuestion() {
        return isQuestion;
    }

    public String getContentType() {
        return contentType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getH5Detail() {
        return h5Detail;
    }

    public String getLinkType() {
        return linkType;
    }

    public boolean isLike() {
        return isLike;
    }

    public String getLikeButtonIconActive() {
        return likeButtonIconActive;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public int getMourningMode() {
        return mourningMode;
    }

    public String getOtherUrl() {
        // otherUrl is declared at the end of the class; Java lets methods refer to a field
        // declared later in the class body.
        return otherUrl;
    }

    public String getSchedulePublishTime() {
        return schedulePublishTime;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setContentComment(int contentComment) {
        this.contentComment = contentComment;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setH5Detail(int h5Detail) {
        this.h5Detail = h5Detail;
    }

    public void setH5Link(String h5Link) {
        this.h5Link = h5Link;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsQuestion(String isQuestion) {
        this.isQuestion = isQuestion;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public void setIsSubMacc(int isSubMacc) {
        this.isSubMacc = isSubMacc;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setLikeButtonIcon(String likeButtonIcon) {
        this.likeButtonIcon = likeButtonIcon;
    }

    public void setLikeButtonIconActive(String likeButtonIconActive) {
        this.likeButtonIconActive = likeButtonIconActive;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setMaccId(int maccId) {
        this.maccId = maccId;
    }

    public void setMaccName(String maccName) {
        this.maccName = maccName;
    }

    public void setMourningMode(int mourningMode) {
        // Accepts any int; the class does not restrict it to the values noted on the field.
        this.mourningMode = mourningMode;
    }

    public void setOtherUrl(String otherUrl) {
        this.otherUrl = otherUrl;
    }

    public void setSchedulePublishTime(String schedulePublishTime) {
        this.schedulePublishTime = schedulePublishTime;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setSiteId(String siteId) {
        SiteId = siteId;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWxSharePic(String wxSharePic) {
        this.wxSharePic = wxSharePic;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    private String otherUrl;
}
