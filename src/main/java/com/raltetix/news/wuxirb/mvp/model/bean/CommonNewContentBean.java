/*
 * Holds one content item as a tree of plain data objects. The outer class carries the item's text,
 * flags, counts, image addresses and share data, and nested objects describe an attached activity,
 * topic, talk, picture set, video, live session, ad, exhibition, article and macc record. Every
 * getter returns its field as stored and every setter stores its argument as given, so nothing
 * here computes, checks or converts a value, and any rule about allowed values lives in the code
 * that fills or reads these objects. MaccBean.ContentBean repeats most of the outer fields with
 * its own parallel MAcc* nested types, so a second content item can travel inside the first. Each
 * type implements Serializable, so a whole instance can be written and restored with Java
 * serialization together with whichever nested objects are set.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the runtime derives one from
 * each class's structure. Adding, removing or retyping a field therefore changes that value, and
 * bytes written with the earlier shape then fail to read back with InvalidClassException.
 */
public class CommonNewContentBean implements Serializable {

    /**
     * This flag is not transient, so it is written out with the rest of the object. Nothing in
     * this class resets it, so a restored copy reports whatever value setPlaying last stored
     * before serialization.
     */
    private boolean playing;
    /**
     * Unlike the other fields, this one is public, so callers can read or write it directly as
     * well as through getOrientation and setOrientation. Both paths reach the same int, which
     * reads 0 until something assigns it.
     */
    public int orientation;
    /**
     * The activity reference stays null until setActivity is called, and getActivity hands back
     * that null unchanged. The same holds for topic, talk, pic, video, live, macc, ad, show,
     * article and liveVideoBean, so callers must null-check before reading nested fields.
     */
    private ActivityBean activity;
    private String publishTime;
    private String title;
    private String contentId;
    private String channelName;
    /**
     * Like isComment, isCheck, listPattern, isShield, mourningMode, h5Detail and maccId, this int
     * reads 0 when nothing has set it. Taken alone, this class cannot tell a stored 0 apart from a
     * value that was never set, and it accepts any int without a range check.
     */
    private int contentType;
    /**
     * The explicit 0 is the same as Java's default for int, so it changes nothing at construction.
     * setCommentCount stores any value as given, so a negative count is kept, and no method here
     * counts up or down.
     */
    private int commentCount = 0;
    private TopicBean topic;
    private TalkBean talk;
    private int isComment;
    /**
     * coverImg1, coverImg2 and coverImg are three independent strings. No getter falls back from
     * one to another, so a reader that picks an image must handle each of them being null on its
     * own.
     */
    private String coverImg1; //三级
    private String coverImg2; //二级
    private PicBean pic;
    /**
     * Although the name reads like a flag, this is a String, unlike the int flags around it. It
     * must be compared with equals rather than ==, and it is null until set.
     */
    private String isQuestion;
    private String tally;
    private String shareUrl;
    private String brief;
    private VideoBean video;
    private LiveBean live;
    private String description;
    /**
     * Starts at 0 explicitly, matching the int default, and is stored unchanged by
     * setPositionType.
     */
    private int positionType = 0;
    /**
     * Like isCollect below, this is an int rather than a boolean, so any nonzero value passed to
     * the setter is kept exactly. No method here toggles it, so changing the like state is up to
     * callers of setIsLike.
     */
    private int isLike = 0;
    private int isCollect = 0;
    /**
     * This class declares getCollectId but no setter, so outside code can only read the value. It
     * gets filled only by something that writes fields directly, such as Java deserialization
     * restoring the stored value.
     */
    private String collectId;
    /**
     * The accessors are isComplete() and setComplete(boolean), so JavaBeans-style introspection
     * sees a property called complete, not isComplete. The false initializer matches the boolean
     * default.
     */
    private boolean isComplete = false;
    /**
     * timeStr and publishTime are separate strings. Neither is derived from or updated with the
     * other, so setting one leaves the other as it was.
     */
    private String timeStr;
    private int isCheck;

    private String coverImg;//一级
    private String tplId;//模板id

    private MaccBean macc;

    // 音频播放
    private boolean audio;
    /**
     * Independent of the audio flag above: setting audioUrl does not set audio to true, and
     * setting audio does not need a URL, so readers must check both.
     */
    private String audioUrl;

    // 哀悼模式
    private int mourningMode;

    //分享摘要
    private String shareSummary = "";
    /**
     * This maccName is separate from MaccBean.maccName and from ContentBean.maccName. setMaccName
     * on one of these objects leaves the others untouched.
     */
    private String maccName;

    private String cardTxt;
    private String carouselImg;
    /**
     * listPattern and isShield are plain ints with no check on their range, and read 0 until set.
     */
    private int listPattern;
    private int isShield;

    private String sharePic;
    /**
     * Like collectId, this has a getter but no setter in this class, so it is only filled by
     * something that writes the field directly.
     */
    private String collectTime;

    private AdBean ad;

    /**
     * Uses getIsMaccContent and setIsMaccContent rather than is/set naming, so JavaBeans
     * introspection sees the property isMaccContent. The false initializer matches the boolean
     * default.
     */
    private boolean isMaccContent = false;// 是否是我的名片内容

    /**
     * The field is named show but its accessors are getExhibitionBean and setExhibitionBean.
     * Anything that matches by field name sees show, and anything that matches by property name
     * sees exhibitionBean.
     */
    private ExhibitionBean show;


    /**
     * h5Detail and h5Link are set separately, and neither accessor reads the other, so a nonzero
     * h5Detail does not guarantee that h5Link is non-null.
     */
    private int h5Detail;
    private String h5Link;
    private ArticleBean article;

    /**
     * Serializing an instance with this field set works only if LiveVideoBean itself implements
     * Serializable. Otherwise writeObject throws NotSerializableException, even though every type
     * declared in this file implements it.
     */
    private LiveVideoBean liveVideoBean;
    /**
     * An outer maccId kept apart from MaccBean.maccId. The two ints are never synchronized, and
     * both read 0 until set.
     */
    private int maccId;

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public String getCarouselImg() {
        return carouselImg;
    }

    public void setCarouselImg(String carouselImg) {
        this.carouselImg = carouselImg;
    }

    public int getListPattern() {
        return listPattern;
    }

    public void setListPattern(int listPattern) {
        this.listPattern = listPattern;
    }

    public int getIsShield() {
        return isShield;
    }

    public void setIsShield(int isShield) {
        this.isShield = isShield;
    }

    public String getCardTxt() {
        return cardTxt;
    }

    public void setCardTxt(String cardTxt) {
        this.cardTxt = cardTxt;
    }

    /**
     * For a new instance this returns the empty string, not null, because the field starts as "".
     * It becomes null only if setShareSummary(null) is called or restored bytes carry null.
     */
    public String getShareSummary() {
        return shareSummary;
    }

    public void setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
    }

    public String getMaccName() {
        return maccName;
    }

    public void setMaccName(String maccName) {
        this.maccName = maccName;
    }

    public MaccBean getMacc() {
        return macc;
    }

    public void setMacc(MaccBean macc) {
        this.macc = macc;
    }

    public boolean isComplete() {
        return isComplete;
    }

    /**
     * Assigns through the bare field name; the parameter is called complete, so there is no
     * shadowing and this.isComplete is not needed.
     */
    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getPositionType() {
        return positionType;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    /**
     * The setter appears well before getCommentCount, but order in the class body has no effect;
     * both use the same commentCount field.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getTplId() {
        return tplId;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;

    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public TopicBean getTopic() {
        return topic;
    }

    public void setTopic(TopicBean topic) {
        this.topic = topic;
    }

    public TalkBean getTalk() {
        return talk;
    }

    public void setTalk(TalkBean talk) {
        this.talk = talk;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public String getCoverImg1() {
        return coverImg1;
    }

    public void setCoverImg1(String coverImg1) {
        this.coverImg1 = coverImg1;
    }

    public String getCoverImg2() {
        return coverImg2;
    }

    public void setCoverImg2(String coverImg2) {
        this.coverImg2 = coverImg2;
    }

    public PicBean getPic() {
        return pic;
    }

    public void setPic(PicBean pic) {
        this.pic = pic;
    }

    public String getIsQuestion() {
        return isQuestion;
    }

    public void setIsQuestion(String isQuestion) {
        this.isQuestion = isQuestion;
    }

    public String getTally() {
        return tally;
    }

    public void setTally(String tally) {
        this.tally = tally;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    /**
     * Reads the thumb field declared further down. Java lets a method use a field declared later
     * in the class body, so its position does not matter here.
     */
    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getCollectTime() {
        return collectTime;
    }

    /**
     * Starts null like the other String fields. Being declared after several methods does not
     * change its default value or how the accessors above reach it.
     */
    private String thumb;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    /**
     * Returns the same public field that callers may also read directly, so a direct write shows
     * up here at once.
     */
    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean isAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getMourningMode() {
        return mourningMode;
    }

    public void setMourningMode(int mourningMode) {
        this.mourningMode = mourningMode;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Returns the raw boolean field, false for a new instance because of its explicit initializer.
     */
    public boolean getIsMaccContent() {
        return isMaccContent;
    }

    public void setIsMaccContent(boolean maccContent) {
        isMaccContent = maccContent;
    }

    /**
     * Reads the show field; this is the only outer accessor whose name differs from the field it
     * returns.
     */
    public ExhibitionBean getExhibitionBean() {
        return show;
    }

    public int getH5Detail() {
        return h5Detail;
    }

    public void setH5Detail(int h5Detail) {
        this.h5Detail = h5Detail;
    }

    public String getH5Link() {
        return h5Link;
    }

    public void setH5Link(String h5Link) {
        this.h5Link = h5Link;
    }

    /**
     * Stores the given reference in show, passing null through unchanged, so a later
     * getExhibitionBean returns exactly this object.
     */
    public void setExhibitionBean(ExhibitionBean show){
        this.show = show;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public int getMaccId() {
        return maccId;
    }

    public void setMaccId(int maccId) {
        this.maccId = maccId;
    }

    public LiveVideoBean getLiveVideoBean() {
        return liveVideoBean;
    }

    public void setLiveVideoBean(LiveVideoBean liveVideoBean) {
        this.liveVideoBean = liveVideoBean;
    }

    /**
     * Four independent values with no checks between them. activityType is kept as a String while
     * activityStatus is an int, so comparing types needs equals, while status compares with ==.
     */
    public static class ActivityBean implements Serializable {
        /**
         * activityId : 123
         * activityUrl : https://www.baidu.com
         * activityType : 0
         * activityStatus : 0
         */
        private String activityId;

        private String activityUrl;
        private String activityType;
        private int activityStatus;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public int getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }
    }

    /**
     * Holds a single list of strings, which stays null until setListContentTitle is called.
     */
    public static class TopicBean implements Serializable {
        private List<String> listContentTitle;

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes entries
         * changes what every later getter call sees.
         */
        public List<String> getListContentTitle() {
            return listContentTitle;
        }

        /**
         * Keeps the caller's list reference as is. Changes the caller makes to that list
         * afterwards show through this bean, and null is stored as null.
         */
        public void setListContentTitle(List<String> listContentTitle) {
            this.listContentTitle = listContentTitle;
        }
    }

    /**
     * picId is a String rather than a number, so ids with leading zeros or more digits than a long
     * can hold pass through unchanged. picNumber is not checked against anything.
     */
    public static class PicBean implements Serializable {
        /**
         * picNumber : 5
         * picId : 0719877622576069329
         */

        private int picNumber;
        private String picId;

        public int getPicNumber() {
            return picNumber;
        }

        public void setPicNumber(int picNumber) {
            this.picNumber = picNumber;
        }

        public String getPicId() {
            return picId;
        }

        public void setPicId(String picId) {
            this.picId = picId;
        }
    }

    /**
     * duration is a long, while LiveBean keeps videoDur as an int, so copying between them may
     * need a cast. No unit is enforced here.
     */
    public static class VideoBean implements Serializable {
        /**
         * duration : 0
         * videoCoverUrl :
         * playUrl :
         * videoId :
         */

        private long duration;
        private String videoCoverUrl;
        private String playUrl;
        private String videoId;
        /**
         * A boxed Integer that starts at 0 rather than null. Since setIsCollection accepts null, a
         * caller that unboxes the getter's result into an int can hit a NullPointerException.
         */
        private Integer isCollection = 0;

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public String getVideoCoverUrl() {
            return videoCoverUrl;
        }

        public void setVideoCoverUrl(String videoCoverUrl) {
            this.videoCoverUrl = videoCoverUrl;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }


        /**
         * Returns the Integer object. Assigning it to an int unboxes it, which throws
         * NullPointerException if null was stored through setIsCollection.
         */
        public Integer getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(Integer isCollection) {
            this.isCollection = isCollection;
        }
    }

    /**
     * Live data with two separate time strings, start_time and startTime, each with its own getter
     * and setter pair.
     */
    public static class LiveBean implements Serializable {
        /**
         * liveStatus : 0
         * onlineMemberNum : 11
         * liveType : 0
         * videoDur : 1600
         */

        private int liveStatus;
        private int onlineMemberNum;
        private int liveType;
        private int videoDur;
        private int resState;
        /**
         * start_time is read by getStart_time. It is a different field from startTime, which
         * getStartTime reads, and nothing keeps the two in step.
         */
        private String start_time;
        private int showOnline;

        public int getShowOnline() {
            return showOnline;
        }

        public void setShowOnline(int showOnline) {
            this.showOnline = showOnline;
        }

        /**
         * Returns start_time only. If just startTime was filled, this yields null, and the reverse
         * holds for getStartTime.
         */
        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public int getOnlineMemberNum() {
            return onlineMemberNum;
        }

        public void setOnlineMemberNum(int onlineMemberNum) {
            this.onlineMemberNum = onlineMemberNum;
        }

        public int getLiveType() {
            return liveType;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public int getVideoDur() {
            return videoDur;
        }

        public void setVideoDur(int videoDur) {
            this.videoDur = videoDur;
        }

        /**
         * resState is an int with no range check and reads 0 until set.
         */
        public int getResState() {
            return resState;
        }

        public void setResState(int resState) {
            this.resState = resState;
        }

        /**
         * start_time : 10:12
         * showOnline : 0
         * livePlatform : 1
         * startTime : 09:00
         */


        private int livePlatform;
        /**
         * Declared after the accessors for the other fields, yet it is an ordinary instance field.
         * It starts null and is independent of start_time.
         */
        private String startTime;

        public int getLivePlatform() {
            return livePlatform;
        }

        public void setLivePlatform(int livePlatform) {
            this.livePlatform = livePlatform;
        }


        /**
         * Reads startTime, not start_time. Callers that need whichever one is present must call
         * both getters.
         */
        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }


    /// 我的名片

    public static class MaccBean implements Serializable {
        /**
         * content : {}
         * thumb : ""
         * isSub : 0
         * maccName : ""
         * brief : ""
         */

        private ContentBean content;
        /**
         * This thumb belongs to MaccBean and is separate from the outer thumb. The content
         * reference above it stays null until setContent is called.
         */
        private String thumb;
        /**
         * isSub is an int that reads 0 until set; no boolean conversion happens here.
         */
        private int isSub;
        private String maccName;
        private String brief;
        private int maccId;

        /**
         * Returns the nested ContentBean, or null if none was stored, so callers must check it
         * before reaching into it.
         */
        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public int getIsSub() {
            return isSub;
        }

        public void setIsSub(int isSub) {
            this.isSub = isSub;
        }

        public String getMaccName() {
            return maccName;
        }

        public void setMaccName(String maccName) {
            this.maccName = maccName;
        }

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public int getMaccId() {
            return maccId;
        }

        public void setMaccId(int maccId) {
            this.maccId = maccId;
        }

        /**
         * Mirrors most outer fields, but each nested field uses a MAcc* class that is unrelated to
         * the matching outer class. An outer VideoBean cannot be assigned to ContentBean.video;
         * values must be copied field by field, and no such copy method exists in this file.
         */
        public static class ContentBean implements Serializable {
            /**
             * listPattern : 2
             * commentCount : 2
             * isComment : 0
             * coverImg2 : ""
             * coverImg : ""
             * isQuestion : ""
             * title : ""
             * article : {"hold":""}
             * pic : {"picId":"","picNumber":0}
             * tplId : 3
             * maccName : ""
             * coverImg1 : ""
             * contentType : 3
             * channelName : ""
             * isShield : 0
             * video : {"duration":0,"videoCoverUrl":"","playUrl":"","videoId":""}
             * talk : {"talkId":0,"joinNum":0}
             * cardTxt : ""
             * topic : {"listContentTitle":[""]}
             * contentId : ""
             * isCheck : 0
             * tally : ""
             * ad : {"adId":"0","adVid":"","adType":1,"adTitle":"","adImg":"","adUrl":""}
             * show : {"intro":"","start_time":"","exhibitId":"","exhibitCover":""}
             * activity : {"activityStatus":0,"activityId":"","activityUrl":"","activityType":""}
             * shareUrl : ""
             * shareSummary : ""
             * live : {"liveType":0,"liveStatus":0,"videoDur":0,"onlineMemberNum":0}
             */
            private MAccActivityBean activity;
            private MAccAdBean ad;
            private MAccArticleBean article;
            private String channelName;
            private int commentCount;
            private String contentId;
            private int contentType;
            private String coverImg;
            private String coverImg1;
            private String coverImg2;
            private int isCheck;
            private int isComment;
            private String isQuestion;
            private int isShield;
            private int listPattern;
            /**
             * Typed as MAccLiveBean, which has only start_time, so it carries no livePlatform,
             * showOnline or separate startTime.
             */
            private MAccLiveBean live;
            private String maccName;
            private MAccPicBean pic;
            private String publishTime;
            private String sharePic;
            private String shareUrl;
            /**
             * Here the accessors are getShow and setShow, matching the field name, unlike the
             * outer class's getExhibitionBean.
             */
            private MAccExhibitionBean show;
            private MAccTalkBean talk;
            private String tally;
            private String timeStr;
            private String title;
            private MAccTopicBean topic;
            private String tplId;
            private MAccVideoBean video;
            /**
             * Starts as "", so getShareSummary on a new ContentBean returns empty rather than
             * null, as in the outer class.
             */
            private String shareSummary = "";

            public MAccActivityBean getActivity() {
                return activity;
            }

            public MAccAdBean getAd() {
                return ad;
            }

            public MAccArticleBean getArticle() {
                return article;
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

            public int getIsCheck() {
                return isCheck;
            }

            public int getIsComment() {
                return isComment;
            }

            public String getIsQuestion() {
                return isQuestion;
            }

            public int getIsShield() {
                return isShield;
            }

            public int getListPattern() {
                return listPattern;
            }

            public MAccLiveBean getLive() {
                return live;
            }

            public String getMaccName() {
                return maccName;
            }

            public MAccPicBean getPic() {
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

            public MAccExhibitionBean getShow() {
                return show;
            }

            public MAccTalkBean getTalk() {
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

            public MAccTopicBean getTopic() {
                return topic;
            }

            public String getTplId() {
                return tplId;
            }

            public MAccVideoBean getVideo() {
                return video;
            }

            public void setActivity(MAccActivityBean activity) {
                this.activity = activity;
            }

            public void setAd(MAccAdBean ad) {
                this.ad = ad;
            }

            public void setArticle(MAccArticleBean article) {
                this.article = article;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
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

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }

            public void setIsComment(int isComment) {
                this.isComment = isComment;
            }

            public void setIsQuestion(String isQuestion) {
                this.isQuestion = isQuestion;
            }

            public void setIsShield(int isShield) {
                this.isShield = isShield;
            }

            public void setListPattern(int listPattern) {
                this.listPattern = listPattern;
            }

            public void setLive(MAccLiveBean live) {
                this.live = live;
            }

            public void setMaccName(String maccName) {
                this.maccName = maccName;
            }

            public void setPic(MAccPicBean pic) {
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

            public void setShow(MAccExhibitionBean show) {
                this.show = show;
            }

            public void setTalk(MAccTalkBean talk) {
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

            public void setTopic(MAccTopicBean topic) {
                this.topic = topic;
            }

            public void setTplId(String tplId) {
                this.tplId = tplId;
            }

            public void setVideo(MAccVideoBean video) {
                this.video = video;
            }

            /**
             * Returns the stored string, which is "" for a new instance and null only if null was
             * set or restored.
             */
            public String getShareSummary() {
                return shareSummary;
            }

            public void setShareSummary(String shareSummary) {
                this.shareSummary = shareSummary;
            }

            /**
             * Has the same four fields as the outer ActivityBean but is a distinct type, so
             * instances of one cannot stand in for the other.
             */
            public static class MAccActivityBean implements Serializable {
                /**
                 * activityStatus : 0
                 * activityId :
                 * activityUrl :
                 * activityType :
                 */

                private int activityStatus;
                private String activityId;
                private String activityUrl;
                private String activityType;

                public int getActivityStatus() {
                    return activityStatus;
                }

                public void setActivityStatus(int activityStatus) {
                    this.activityStatus = activityStatus;
                }

                public String getActivityId() {
                    return activityId;
                }

                public void setActivityId(String activityId) {
                    this.activityId = activityId;
                }

                public String getActivityUrl() {
                    return activityUrl;
                }

                public void setActivityUrl(String activityUrl) {
                    this.activityUrl = activityUrl;
                }

                public String getActivityType() {
                    return activityType;
                }

                public void setActivityType(String activityType) {
                    this.activityType = activityType;
                }
            }

            /**
             * adId is a String and adType an int, as in AdBean, yet this is a separate class with
             * no conversion to or from AdBean.
             */
            public static class MAccAdBean implements Serializable {
                /**
                 * adId : 0
                 * adVid :
                 * adType : 1
                 * adTitle :
                 * adImg :
                 * adUrl :
                 */

                private String adId;
                private String adVid;
                private int adType;
                private String adTitle;
                private String adImg;
                private String adUrl;

                public String getAdId() {
                    return adId;
                }

                public void setAdId(String adId) {
                    this.adId = adId;
                }

                public String getAdVid() {
                    return adVid;
                }

                public void setAdVid(String adVid) {
                    this.adVid = adVid;
                }

                public int getAdType() {
                    return adType;
                }

                public void setAdType(int adType) {
                    this.adType = adType;
                }

                public String getAdTitle() {
                    return adTitle;
                }

                public void setAdTitle(String adTitle) {
                    this.adTitle = adTitle;
                }

                public String getAdImg() {
                    return adImg;
                }

                public void setAdImg(String adImg) {
                    this.adImg = adImg;
                }

                public String getAdUrl() {
                    return adUrl;
                }

                public void setAdUrl(String adUrl) {
                    this.adUrl = adUrl;
                }
            }

            /**
             * Holds one String, hold, null until set.
             */
            public static class MAccArticleBean implements Serializable {
                /**
                 * hold :
                 */

                private String hold;

                public String getHold() {
                    return hold;
                }

                public void setHold(String hold) {
                    this.hold = hold;
                }
            }

            /**
             * Same fields and defaults as the outer ExhibitionBean, but it is a distinct type.
             */
            public static class MAccExhibitionBean implements Serializable {
                /**
                 * intro :
                 * start_time :
                 * exhibitId :
                 * exhibitCover :
                 * showState : 3
                 * showResState : 0
                 */

                private String intro;
                private String start_time;
                private String exhibitId;
                private String exhibitCover;


                /**
                 * Boxed Integers with construction-time defaults of 3 and 0. A new instance
                 * reports those values before any setter runs, and null can replace them through
                 * the setters.
                 */
                private Integer showState = 3;
                private Integer showResState = 0;

                public String getIntro() {
                    return intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public String getExhibitId() {
                    return exhibitId;
                }

                public void setExhibitId(String exhibitId) {
                    this.exhibitId = exhibitId;
                }

                public String getExhibitCover() {
                    return exhibitCover;
                }

                public void setExhibitCover(String exhibitCover) {
                    this.exhibitCover = exhibitCover;
                }

                /**
                 * Returns the Integer as stored. Unboxing it into an int throws
                 * NullPointerException if setShowState(null) was called.
                 */
                public Integer getShowState() {
                    return showState;
                }

                public void setShowState(Integer showState) {
                    this.showState = showState;
                }

                public Integer getShowResState() {
                    return showResState;
                }

                public void setShowResState(Integer showResState) {
                    this.showResState = showResState;
                }
            }

            /**
             * Unlike LiveBean, this keeps a single start_time field and adds no platform or
             * showOnline fields.
             */
            public static class MAccLiveBean implements Serializable {
                /**
                 * liveType : 0
                 * liveStatus : 0
                 * videoDur : 0
                 * onlineMemberNum : 0
                 */

                private int liveType;
                private int liveStatus;
                private int videoDur;
                private int onlineMemberNum;
                private String start_time;

                private int resState;

                public int getResState() {
                    return resState;
                }

                public void setResState(int resState) {
                    this.resState = resState;
                }

                /**
                 * Named getStartTime but reads the start_time field, and setStartTime writes that
                 * same field. This differs from LiveBean, where getStartTime and getStart_time
                 * read two different fields.
                 */
                public String getStartTime() {
                    return start_time;
                }

                public void setStartTime(String start_time) {
                    this.start_time = start_time;
                }

                public int getLiveType() {
                    return liveType;
                }

                public void setLiveType(int liveType) {
                    this.liveType = liveType;
                }

                public int getLiveStatus() {
                    return liveStatus;
                }

                public void setLiveStatus(int liveStatus) {
                    this.liveStatus = liveStatus;
                }

                public int getVideoDur() {
                    return videoDur;
                }

                public void setVideoDur(int videoDur) {
                    this.videoDur = videoDur;
                }

                public int getOnlineMemberNum() {
                    return onlineMemberNum;
                }

                public void setOnlineMemberNum(int onlineMemberNum) {
                    this.onlineMemberNum = onlineMemberNum;
                }
            }

            /**
             * Field order differs from PicBean, but the same two values are kept with the same
             * types.
             */
            public static class MAccPicBean implements Serializable {
                /**
                 * picId :
                 * picNumber : 0
                 */

                private String picId;
                private int picNumber;

                public String getPicId() {
                    return picId;
                }

                public void setPicId(String picId) {
                    this.picId = picId;
                }

                public int getPicNumber() {
                    return picNumber;
                }

                public void setPicNumber(int picNumber) {
                    this.picNumber = picNumber;
                }
            }

            /**
             * talkId and joinNum are plain ints with no checks; both read 0 until set.
             */
            public static class MAccTalkBean implements Serializable {
                /**
                 * talkId : 0
                 * joinNum : 0
                 */

                private int talkId;
                private int joinNum;

                public int getTalkId() {
                    return talkId;
                }

                public void setTalkId(int talkId) {
                    this.talkId = talkId;
                }

                public int getJoinNum() {
                    return joinNum;
                }

                public void setJoinNum(int joinNum) {
                    this.joinNum = joinNum;
                }
            }

            /**
             * Holds the stored list reference as is; the getter returns it and the setter keeps it
             * without copying.
             */
            public static class MAccTopicBean implements Serializable {
                private List<String> listContentTitle;

                public List<String> getListContentTitle() {
                    return listContentTitle;
                }

                public void setListContentTitle(List<String> listContentTitle) {
                    this.listContentTitle = listContentTitle;
                }
            }

            public static class MAccVideoBean implements Serializable {
                /**
                 * duration : 0
                 * videoCoverUrl :
                 * playUrl :
                 * videoId :
                 */

                private long duration;
                private String videoCoverUrl;
                private String playUrl;
                private String videoId;
                /**
                 * A boxed Integer starting at 0, as in VideoBean. Unboxing after
                 * setIsCollection(null) throws NullPointerException.
                 */
                private Integer isCollection = 0;

                public Integer getIsCollection() {
                    return isCollection;
                }

                public void setIsCollection(Integer isCollection) {
                    this.isCollection = isCollection;
                }


                public long getDuration() {
                    return duration;
                }

                public void setDuration(long duration) {
                    this.duration = duration;
                }

                public String getVideoCoverUrl() {
                    return videoCoverUrl;
                }

                public void setVideoCoverUrl(String videoCoverUrl) {
                    this.videoCoverUrl = videoCoverUrl;
                }

                public String getPlayUrl() {
                    return playUrl;
                }

                public void setPlayUrl(String playUrl) {
                    this.playUrl = playUrl;
                }

                public String getVideoId() {
                    return videoId;
                }

                public void setVideoId(String videoId) {
                    this.videoId = videoId;
                }
            }
        }
    }

    //广告
    public static class AdBean implements Serializable {
        /**
         * adId : 0
         * adVid :
         * adType : 1
         * adTitle :
         * adImg :
         * adUrl :
         */

        private String adId;
        /**
         * adId above is a String while adType is an int. All six values are independent and read
         * null or 0 until set.
         */
        private String adVid;
        private int adType;
        private String adTitle;
        private String adImg;
        private String adUrl;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getAdVid() {
            return adVid;
        }

        public void setAdVid(String adVid) {
            this.adVid = adVid;
        }

        public int getAdType() {
            return adType;
        }

        public void setAdType(int adType) {
            this.adType = adType;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public String getAdImg() {
            return adImg;
        }

        public void setAdImg(String adImg) {
            this.adImg = adImg;
        }

        public String getAdUrl() {
            return adUrl;
        }

        public void setAdUrl(String adUrl) {
            this.adUrl = adUrl;
        }
    }

    //展览
    public static class ExhibitionBean implements Serializable {
        /**
         * intro :
         * start_time :
         * exhibitId :
         * exhibitCover :
         * showState : 3
         * showResState : 0
         */

        private String intro;
        private String start_time;
        private String exhibitId;
        private String exhibitCover;


        /**
         * A new instance starts with showState 3 and showResState 0 rather than null. A setter
         * call with null replaces either one.
         */
        private Integer showState = 3;
        private Integer showResState = 0;

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getExhibitId() {
            return exhibitId;
        }

        public void setExhibitId(String exhibitId) {
            this.exhibitId = exhibitId;
        }

        public String getExhibitCover() {
            return exhibitCover;
        }

        public void setExhibitCover(String exhibitCover) {
            this.exhibitCover = exhibitCover;
        }

        /**
         * Returns the boxed value; unboxing it into an int throws NullPointerException if null was
         * stored.
         */
        public Integer getShowState() {
            return showState;
        }

        public void setShowState(Integer showState) {
            this.showState = showState;
        }

        public Integer getShowResState() {
            return showResState;
        }

        public void setShowResState(Integer showResState) {
            this.showResState = showResState;
        }
    }

    /**
     * talkId and joinNum are plain ints with no relation checked between them; both read 0 until
     * set.
     */
    public static class TalkBean implements Serializable {
        /**
         * talkId : 0
         * joinNum : 0
         */

        private int talkId;
        private int joinNum;

        public int getTalkId() {
            return talkId;
        }

        public void setTalkId(int talkId) {
            this.talkId = talkId;
        }

        public int getJoinNum() {
            return joinNum;
        }

        public void setJoinNum(int joinNum) {
            this.joinNum = joinNum;
        }
    }

    /**
     * Holds a single String, hold, which stays null until set.
     */
    public static class ArticleBean implements Serializable {
        private String hold;

        public String getHold() {
            return hold;
        }

        /**
         * Stores the given string as is, including null.
         */
        public void setHold(String hold) {
            this.hold = hold;
        }
    }
}
