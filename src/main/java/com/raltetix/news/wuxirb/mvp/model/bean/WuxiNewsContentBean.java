/*
 * Carries one content item for a news list. Shared display data sits beside one nested bean per
 * content kind: title, cover images, counts, share links and flags. The carousel image, a separate
 * live video bean and two boolean flags complete it. No method links one field to another, so
 * which nested beans are filled depends only on what was set. Unset references stay null, ints 0
 * and booleans false.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or removing a
 * field changes it, and copies serialized earlier then fail to load. Serializing also needs every
 * nested bean held here to be serializable.
 */
public class WuxiNewsContentBean implements Serializable {

    /**
     * commentCount, contentType and listPattern are primitives, so a missing value reads back as 0
     * and cannot be told apart from an explicit 0.
     */
    private int commentCount;
    private int contentType;
    private int listPattern;
    private String channelName;
    private String contentId;
    private String coverImg;
    /**
     * coverImg1 and coverImg2 are separate fields beside coverImg, not a list. Code wanting every
     * cover must read all three and allow for any of them being null.
     */
    private String coverImg1;
    private String coverImg2;
    /**
     * The is-prefixed flags are Strings, not booleans, so compare them by value with equals, and
     * expect null when they were never set.
     */
    private String isCheck;
    private String isComment;
    private String isQuestion;
    private String isShield;
    /**
     * publishTime and timeStr are both plain Strings with no parsing here, so any formatting or
     * time arithmetic happens in the caller.
     */
    private String publishTime;
    private String sharePic;
    private String shareUrl;
    private String tally;
    private String timeStr;
    private String title;
    private boolean collectSelect;

    /**
     * Each content kind has its own nested field, and none is checked against contentType. Several
     * may be set at once or all may be null, so readers need a null check before use.
     */
    private ListContentActivityBean activity;
    private ListContentAdBean ad;
    private ListContentArticleBean article;
    private ListContentLiveBean live;
    private ListContentMaccBean macc;
    private ListContentPicBean pic;
    private ListContentTalkBean talk;
    private ListContentTopicBean topic;
    private ListContentVideoBean video;
    /**
     * liveVideoBean is independent of live, so the two can hold different data and must each be
     * set on their own.
     */
    private LiveVideoBean liveVideoBean;
    //媒体名称
    private String maccName;
    //元素id
    private String tplId;
    private String carouselImg;

    private boolean playing;


    /**
     * Getters return the stored object itself, so changes made through a returned nested bean show
     * up in this item.
     */
    public ListContentActivityBean getActivity() {
        return activity;
    }

    public ListContentAdBean getAd() {
        return ad;
    }

    public ListContentArticleBean getArticle() {
        return article;
    }

    public String getCarouselImg() {
        return carouselImg;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getContentId() {
        return contentId;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCoverImg1() {
        return coverImg1;
    }

    public String getCoverImg2() {
        return coverImg2;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public String getIsComment() {
        return isComment;
    }

    public String getIsQuestion() {
        return isQuestion;
    }

    public String getIsShield() {
        return isShield;
    }

    public int getListPattern() {
        return listPattern;
    }

    public ListContentLiveBean getLive() {
        return live;
    }

    public LiveVideoBean getLiveVideoBean() {
        return liveVideoBean;
    }

    public ListContentMaccBean getMacc() {
        return macc;
    }

    public String getMaccName() {
        return maccName;
    }

    public ListContentPicBean getPic() {
        return pic;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public ListContentTalkBean getTalk() {
        return talk;
    }

    public String getTally() {
        return tally;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public ListContentTopicBean getTopic() {
        return topic;
    }

    public String getTplId() {
        return tplId;
    }

    public ListContentVideoBean getVideo() {
        return video;
    }

    /**
     * The boolean getters use the is-prefix, so by JavaBeans naming the properties are
     * collectSelect and playing.
     */
    public boolean isCollectSelect() {
        return collectSelect;
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Setters assign the reference with no copy or validation, and passing null clears the field.
     */
    public void setActivity(ListContentActivityBean activityBeanX) {
        this.activity = activityBeanX;
    }

    public void setAd(ListContentAdBean ad) {
        this.ad = ad;
    }

    public void setArticle(ListContentArticleBean article) {
        this.article = article;
    }

    public void setCarouselImg(String carouselImg) {
        this.carouselImg = carouselImg;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setCollectSelect(boolean collectSelect) {
        this.collectSelect = collectSelect;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCoverImg1(String coverImg1) {
        this.coverImg1 = coverImg1;
    }

    public void setCoverImg2(String coverImg2) {
        this.coverImg2 = coverImg2;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public void setIsQuestion(String isQuestion) {
        this.isQuestion = isQuestion;
    }

    public void setIsShield(String isShield) {
        this.isShield = isShield;
    }

    public void setListPattern(int listPattern) {
        this.listPattern = listPattern;
    }

    public void setLive(ListContentLiveBean liveBean) {
        this.live = liveBean;
    }

    public void setLiveVideoBean(LiveVideoBean liveVideoBean) {
        this.liveVideoBean = liveVideoBean;
    }

    public void setMacc(ListContentMaccBean macc) {
        this.macc = macc;
    }

    public void setMaccName(String maccName) {
        this.maccName = maccName;
    }

    public void setPic(ListContentPicBean pic) {
        this.pic = pic;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTalk(ListContentTalkBean talk) {
        this.talk = talk;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(ListContentTopicBean topic) {
        this.topic = topic;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }

    public void setVideo(ListContentVideoBean video) {
        this.video = video;
    }
}
