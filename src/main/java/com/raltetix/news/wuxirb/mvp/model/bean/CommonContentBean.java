/*
 * Describes one item of a content list. It carries shared fields such as id, title, cover images,
 * share data, publish time and comment count, plus one nested bean per kind of item: activity, ad,
 * article, live, liveVideoBean, macc, pic, talk, topic and video. Nothing here ties contentType or
 * listPattern to which nested bean is filled. Each nested bean is an independent field that starts
 * null, so a caller choosing one by type must still null-check it. collectSelect and playing are
 * boolean state flags that default to false.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class CommonContentBean  implements Serializable {

    /**
     * Because the class is Serializable, Java serialization also writes every non-null nested
     * bean. Each filled nested type must therefore be serializable at runtime, or writing fails
     * with NotSerializableException.
     */
    private ListContentActivityBean activity;
    private ListContentAdBean ad;
    private ListContentArticleBean article;
    private String carouselImg;
    private String channelName;
    /**
     * Defaults to false. Its accessor follows the boolean "is" convention, isCollectSelect, so
     * bean tools report it as property collectSelect.
     */
    private boolean collectSelect;
    /**
     * commentCount, contentType and listPattern are primitive ints that read 0 when never set, so
     * 0 cannot be told apart from an absent value.
     */
    private int commentCount;
    private String contentId;
    /**
     * Stored as a bare int; this class defines no mapping from its values to the nested beans.
     */
    private int contentType;
    /**
     * coverImg, coverImg1 and coverImg2 are independent strings. No getter falls back from one to
     * another, so an empty slot returns null.
     */
    private String coverImg;
    private String coverImg1;
    private String coverImg2;
    /**
     * isCheck, isComment, isQuestion and isShield are Strings, not booleans. Callers decide their
     * meaning by comparing text, and each is null when absent.
     */
    private String isCheck;
    private String isComment;
    private String isQuestion;
    private String isShield;
    private int listPattern;
    private ListContentLiveBean live;
    /**
     * Unlike the other nested fields, this one ends in "Bean", so its property name in getters,
     * setters and field-based tools is liveVideoBean, not liveVideo.
     */
    private LiveVideoBean liveVideoBean;
    private ListContentMaccBean macc;
    private String maccName;
    private ListContentPicBean pic;
    private String publishTime;
    private String sharePic;
    private String shareUrl;
    private ListContentTalkBean talk;
    private String tally;
    private String timeStr;
    private String title;
    private ListContentTopicBean topic;
    private String tplId;
    private ListContentVideoBean video;
    /**
     * Like collectSelect, this defaults to false and changes only through setPlaying. Its getter
     * is isPlaying, declared first among the accessors.
     */
    private boolean playing;

    public boolean isPlaying() {
        return playing;
    }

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


    public boolean isCollectSelect() {
        return collectSelect;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setActivity(ListContentActivityBean activity) {
        this.activity = activity;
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

    public void setLive(ListContentLiveBean live) {
        this.live = live;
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
