/*
 * Holds a three-level tree of values with no behaviour. The top object has three strings and a
 * list of LeaderListVODTO entries. Each entry has its own strings, two int states, a boolean and a
 * list of ReportsDTO items. Each item has scalar fields plus optional nested objects. Every
 * accessor stores or returns exactly the value or reference it was given, so there is no copying,
 * validation or required call order. References stay null and numbers stay 0 or false until a
 * setter runs, and every nested type is static.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.util.List;

/**
 * Top-level container. Unlike the ListContent*Bean classes it does not implement Serializable, and
 * neither do its nested types, so none of them can be written with Java object serialization.
 */
public class LeaderByCategoryBean {

    /**
     * Three independent strings with no format rules; each getter returns what its setter last
     * stored, or null if it was never set.
     */
    private String reportsMoreWords;
    private String reportsWords;
    private String introMoreWords;
    /**
     * Null until setLeaderListVO runs. An empty list and null are separate states, so code that
     * iterates it must handle both.
     */
    private List<LeaderListVODTO> leaderListVO;

    public String getReportsMoreWords() {
        return reportsMoreWords;
    }

    public void setReportsMoreWords(String reportsMoreWords) {
        this.reportsMoreWords = reportsMoreWords;
    }

    public String getReportsWords() {
        return reportsWords;
    }

    public void setReportsWords(String reportsWords) {
        this.reportsWords = reportsWords;
    }

    public String getIntroMoreWords() {
        return introMoreWords;
    }

    public void setIntroMoreWords(String introMoreWords) {
        this.introMoreWords = introMoreWords;
    }

    /**
     * Returns the stored List itself, not a copy, so adding or removing elements through the
     * result changes what this bean holds.
     */
    public List<LeaderListVODTO> getLeaderListVO() {
        return leaderListVO;
    }

    /**
     * Replaces the reference outright; the caller's list becomes shared with the bean, and later
     * changes made by either side are seen by both.
     */
    public void setLeaderListVO(List<LeaderListVODTO> leaderListVO) {
        this.leaderListVO = leaderListVO;
    }

    /**
     * One element of leaderListVO. It keeps no link back to its container, so the same instance
     * can sit in several lists and an edit to it shows in all of them.
     */
    public static class LeaderListVODTO {

        /**
         * headImg, id, name and position are Strings returned as stored; nothing here stops two
         * entries from sharing an id, and ids must be compared with equals since they are text.
         */
        private String headImg;
        private String id;
        private String name;
        private String position;
        /**
         * introState and reportsState are plain ints with no range check; any value, negatives
         * included, is kept, and a never-set state reads as 0, which cannot be told apart from an
         * explicit 0.
         */
        private int introState;
        private int reportsState;
        /**
         * Primitive boolean, false until set; its getter uses the is form, isHasCreateView, rather
         * than a get form.
         */
        private boolean hasCreateView;
        /**
         * Null until set, and handled like leaderListVO: the list is stored and returned by
         * reference.
         */
        private List<ReportsDTO> reports;

        public int getIntroState() {
            return introState;
        }

        public void setIntroState(int introState) {
            this.introState = introState;
        }

        public boolean isHasCreateView() {
            return hasCreateView;
        }

        public void setHasCreateView(boolean hasCreateView) {
            this.hasCreateView = hasCreateView;
        }

        public int getReportsState() {
            return reportsState;
        }

        public void setReportsState(int activiteRptState) {
            this.reportsState = activiteRptState;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        /**
         * Returns the stored reports list itself, so callers that sort or filter it in place
         * change the list this entry holds.
         */
        public List<ReportsDTO> getReports() {
            return reports;
        }

        /**
         * Stores the given list by reference; null is accepted and later reads then return null.
         */
        public void setReports(List<ReportsDTO> reports) {
            this.reports = reports;
        }

        /**
         * One element of a LeaderListVODTO's reports list. Scalar values sit directly on it, while
         * each nested object field is null until its setter runs, so a read such as
         * getVideo().getDuration() throws NullPointerException when no video object was assigned.
         */
        public static class ReportsDTO {

            /**
             * contentId is a String and is not tied to any nested object's id field, so each must
             * be set on its own.
             */
            private String contentId;
            private String title;
            /**
             * contentType, listPattern and isShield are ints kept as given; no set of allowed
             * values is enforced here.
             */
            private int contentType;
            private int listPattern;
            private int isShield;
            /**
             * tplId and publishTime are Strings stored without parsing; publishTime is separate
             * from timeStr, and setting one leaves the other unchanged.
             */
            private String tplId;
            private String publishTime;
            /**
             * Each nested field below holds its own DTO instance or null; assigning one does not
             * create or clear any of the others.
             */
            private PicDTO pic;
            private TalkDTO talk;
            private MaccDTO macc;
            private VideoDTO video;
            private AdDTO ad;
            private LiveDTO live;
            private TopicDTO topic;
            private ShowDTO show;
            private ArticleDTO article;
            private ActivityDTO activity;
            /**
             * description is a plain String; its setter appears further down the class than its
             * getter, which Java allows.
             */
            private String description;
            /**
             * coverImg1, coverImg2 and coverImg are three unrelated fields; no setter fills one
             * from another, so each must be set on its own.
             */
            private String coverImg1;
            private String coverImg2;
            /**
             * isCheck, isComment and isLike are ints, not booleans, so any int is accepted and a
             * never-set flag reads 0.
             */
            private int isCheck;
            /**
             * sharePic is a plain String, separate from shareUrl, which is typed Object.
             */
            private String sharePic;
            private int isComment;
            /**
             * Counts are ints with no bound check; a negative value is stored as is, and the
             * largest value held is 2147483647.
             */
            private int commentCount;
            private int likeCount;
            private int isLike;
            /**
             * This int is independent of MaccDTO.maccId, which is an Object; setting one leaves
             * the other unchanged, so both must be written if both are read.
             */
            private int maccId;
            /**
             * Likewise separate from MaccDTO.maccName, which is typed Object.
             */
            private String maccName;
            private String tally;
            private String timeStr;
            private String coverImg;

            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public int getIsComment() {
                return isComment;
            }

            public void setIsComment(int isComment) {
                this.isComment = isComment;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getIsLike() {
                return isLike;
            }

            public void setIsLike(int islike) {
                this.isLike = islike;
            }

            public int getMaccId() {
                return maccId;
            }

            public void setMaccId(int maccId) {
                this.maccId = maccId;
            }

            public String getMaccName() {
                return maccName;
            }

            public void setMaccName(String maccName) {
                this.maccName = maccName;
            }

            public String getTally() {
                return tally;
            }

            public void setTally(String tally) {
                this.tally = tally;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }

            public String getSharePic() {
                return sharePic;
            }

            public void setSharePic(String sharePic) {
                this.sharePic = sharePic;
            }

            public int getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }

            public String getDescription() {
                return description;
            }

            /**
             * Unlike the int is-prefixed fields above, this one is a String, so test it with
             * equals on text. It is declared here among the methods, which Java allows, and it
             * defaults to null.
             */
            private String isQuestion;

            public String getIsQuestion() {
                return isQuestion;
            }

            public void setIsQuestion(String isQuestion) {
                this.isQuestion = isQuestion;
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

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * shareUrl and channelName are typed Object, so any value is accepted; readers must
             * check the runtime type with instanceof before casting, because a wrong cast throws
             * ClassCastException.
             */
            private Object shareUrl;
            private Object channelName;

            public Object getChannelName() {
                return channelName;
            }

            public void setChannelName(Object channelName) {
                this.channelName = channelName;
            }

            public Object getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(Object shareUrl) {
                this.shareUrl = shareUrl;
            }

            public int getIsShield() {
                return isShield;
            }

            public void setIsShield(int isShield) {
                this.isShield = isShield;
            }

            public String getContentId() {
                return contentId;
            }

            public void setContentId(String contentId) {
                this.contentId = contentId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getContentType() {
                return contentType;
            }

            public void setContentType(int contentType) {
                this.contentType = contentType;
            }

            public int getListPattern() {
                return listPattern;
            }

            public void setListPattern(int listPattern) {
                this.listPattern = listPattern;
            }

            public String getTplId() {
                return tplId;
            }

            public void setTplId(String tplId) {
                this.tplId = tplId;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public void setPublishTime(String publishTime) {
                this.publishTime = publishTime;
            }

            public PicDTO getPic() {
                return pic;
            }

            public void setPic(PicDTO pic) {
                this.pic = pic;
            }

            public TalkDTO getTalk() {
                return talk;
            }

            public void setTalk(TalkDTO talk) {
                this.talk = talk;
            }

            public MaccDTO getMacc() {
                return macc;
            }

            public void setMacc(MaccDTO macc) {
                this.macc = macc;
            }

            public VideoDTO getVideo() {
                return video;
            }

            public void setVideo(VideoDTO video) {
                this.video = video;
            }

            public AdDTO getAd() {
                return ad;
            }

            public void setAd(AdDTO ad) {
                this.ad = ad;
            }

            public LiveDTO getLive() {
                return live;
            }

            public void setLive(LiveDTO live) {
                this.live = live;
            }

            public TopicDTO getTopic() {
                return topic;
            }

            public void setTopic(TopicDTO topic) {
                this.topic = topic;
            }

            public ShowDTO getShow() {
                return show;
            }

            public void setShow(ShowDTO show) {
                this.show = show;
            }

            public ArticleDTO getArticle() {
                return article;
            }

            public void setArticle(ArticleDTO article) {
                this.article = article;
            }

            public ActivityDTO getActivity() {
                return activity;
            }

            public void setActivity(ActivityDTO activity) {
                this.activity = activity;
            }

            /**
             * activityStatus here is an int, while ListContentActivityBean keeps a value of the
             * same name as a String; activityId and activityType are Object and need a type check
             * before use.
             */
            public static class ActivityDTO {

                private Object activityId;
                private int activityStatus;
                private Object activityType;

                public Object getActivityId() {
                    return activityId;
                }

                public void setActivityId(Object activityId) {
                    this.activityId = activityId;
                }

                public int getActivityStatus() {
                    return activityStatus;
                }

                public void setActivityStatus(int activityStatus) {
                    this.activityStatus = activityStatus;
                }

                public Object getActivityType() {
                    return activityType;
                }

                public void setActivityType(Object activityType) {
                    this.activityType = activityType;
                }
            }

            /**
             * picId is an Object here but a String in ListContentPicBean; picNumber is an int in
             * both.
             */
            public static class PicDTO {

                private Object picId;
                private int picNumber;

                public Object getPicId() {
                    return picId;
                }

                public void setPicId(Object picId) {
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
             * talkId is an int here but a String in ListContentTalkBean, so moving a value between
             * them needs an explicit conversion.
             */
            public static class TalkDTO {

                private int joinNum;
                private int talkId;

                public int getJoinNum() {
                    return joinNum;
                }

                public void setJoinNum(int joinNum) {
                    this.joinNum = joinNum;
                }

                public int getTalkId() {
                    return talkId;
                }

                public void setTalkId(int talkId) {
                    this.talkId = talkId;
                }
            }

            /**
             * isSub is the only typed field; the rest are Object. ListContentMaccBean uses the
             * same names with String, int and WuxiNewsContentBean types, so values are not
             * interchangeable without conversion.
             */
            public static class MaccDTO {

                private Object brief;
                private Object content;
                private int isSub;
                private Object maccId;
                private Object maccName;
                private Object thumb;

                public Object getBrief() {
                    return brief;
                }

                public void setBrief(Object brief) {
                    this.brief = brief;
                }

                public Object getContent() {
                    return content;
                }

                public void setContent(Object content) {
                    this.content = content;
                }

                public int getIsSub() {
                    return isSub;
                }

                public void setIsSub(int isSub) {
                    this.isSub = isSub;
                }

                public Object getMaccId() {
                    return maccId;
                }

                public void setMaccId(Object maccId) {
                    this.maccId = maccId;
                }

                public Object getMaccName() {
                    return maccName;
                }

                public void setMaccName(Object maccName) {
                    this.maccName = maccName;
                }

                public Object getThumb() {
                    return thumb;
                }

                public void setThumb(Object thumb) {
                    this.thumb = thumb;
                }
            }

            /**
             * duration is an int here but a long in ListContentVideoBean; casting a long above
             * 2147483647 to int wraps around. playUrl and isCollection have no counterpart in that
             * class.
             */
            public static class VideoDTO {

                /**
                 * videoCoverUrl, videoId and playUrl are Object, so a reader must check their
                 * runtime type before using them as text.
                 */
                private Object videoCoverUrl;
                private Object videoId;
                private int duration;
                private int isCollection;
                private Object playUrl;

                public Object getPlayUrl() {
                    return playUrl;
                }

                public void setPlayUrl(Object playUrl) {
                    this.playUrl = playUrl;
                }

                public Object getVideoCoverUrl() {
                    return videoCoverUrl;
                }

                public void setVideoCoverUrl(Object videoCoverUrl) {
                    this.videoCoverUrl = videoCoverUrl;
                }

                public Object getVideoId() {
                    return videoId;
                }

                public void setVideoId(Object videoId) {
                    this.videoId = videoId;
                }

                public int getDuration() {
                    return duration;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                public int getIsCollection() {
                    return isCollection;
                }

                public void setIsCollection(int isCollection) {
                    this.isCollection = isCollection;
                }
            }

            /**
             * adType is the only int; the id, image, title, URL and adVid fields are Object,
             * whereas ListContentAdBean types them as String.
             */
            public static class AdDTO {

                private Object adId;
                private Object adImg;
                private Object adTitle;
                private int adType;
                private Object adUrl;
                private Object adVid;

                public Object getAdId() {
                    return adId;
                }

                public void setAdId(Object adId) {
                    this.adId = adId;
                }

                public Object getAdImg() {
                    return adImg;
                }

                public void setAdImg(Object adImg) {
                    this.adImg = adImg;
                }

                public Object getAdTitle() {
                    return adTitle;
                }

                public void setAdTitle(Object adTitle) {
                    this.adTitle = adTitle;
                }

                public int getAdType() {
                    return adType;
                }

                public void setAdType(int adType) {
                    this.adType = adType;
                }

                public Object getAdUrl() {
                    return adUrl;
                }

                public void setAdUrl(Object adUrl) {
                    this.adUrl = adUrl;
                }

                public Object getAdVid() {
                    return adVid;
                }

                public void setAdVid(Object adVid) {
                    this.adVid = adVid;
                }
            }

            /**
             * Compared with ListContentLiveBean, this class adds onlineMemberNum and videoDur, and
             * it types startTime as Object instead of String.
             */
            public static class LiveDTO {

                /**
                 * liveStatus, liveType and resState are int codes with no range check, and each is
                 * 0 until set.
                 */
                private int liveStatus;
                private int liveType;
                private int resState;
                private int onlineMemberNum;
                private int videoDur;
                private Object startTime;

                public int getLiveStatus() {
                    return liveStatus;
                }

                public void setLiveStatus(int liveStatus) {
                    this.liveStatus = liveStatus;
                }

                public int getLiveType() {
                    return liveType;
                }

                public void setLiveType(int liveType) {
                    this.liveType = liveType;
                }

                public int getResState() {
                    return resState;
                }

                public void setResState(int resState) {
                    this.resState = resState;
                }

                public int getOnlineMemberNum() {
                    return onlineMemberNum;
                }

                public void setOnlineMemberNum(int onlineMemberNum) {
                    this.onlineMemberNum = onlineMemberNum;
                }

                public int getVideoDur() {
                    return videoDur;
                }

                public void setVideoDur(int videoDur) {
                    this.videoDur = videoDur;
                }

                public Object getStartTime() {
                    return startTime;
                }

                public void setStartTime(Object startTime) {
                    this.startTime = startTime;
                }
            }

            /**
             * Single Object field; ListContentTopicBean keeps the value of the same name as a
             * String.
             */
            public static class TopicDTO {

                private Object listContentTitle;

                public Object getListContentTitle() {
                    return listContentTitle;
                }

                public void setListContentTitle(Object listContentTitle) {
                    this.listContentTitle = listContentTitle;
                }
            }

            /**
             * showState and showResState are separate ints, each 0 until set; start_time,
             * exhibitId, exhibitCover and intro are Object.
             */
            public static class ShowDTO {

                private int showState;
                private Object start_time;
                private Object exhibitId;
                private Object exhibitCover;
                private Object intro;

                public int getShowResState() {
                    return showResState;
                }

                public void setShowResState(int showResState) {
                    this.showResState = showResState;
                }

                /**
                 * Declared after its accessors, which Java allows because field position does not
                 * affect access; it is 0 until setShowResState runs.
                 */
                private int showResState;

                public int getShowState() {
                    return showState;
                }

                public void setShowState(int show_state) {
                    this.showState = show_state;
                }

                public Object getStart_time() {
                    return start_time;
                }

                public void setStart_time(Object start_time) {
                    this.start_time = start_time;
                }

                public Object getExhibitId() {
                    return exhibitId;
                }

                public void setExhibitId(Object exhibit_id) {
                    this.exhibitId = exhibit_id;
                }

                public Object getExhibitCover() {
                    return exhibitCover;
                }

                public void setExhibitCover(Object exhibit_cover) {
                    this.exhibitCover = exhibit_cover;
                }

                public Object getIntro() {
                    return intro;
                }

                public void setIntro(Object intro) {
                    this.intro = intro;
                }
            }


            /**
             * Single Object field hold; ListContentArticleBean has a field of the same name typed
             * String.
             */
            public static class ArticleDTO {

                private Object hold;

                public Object getHold() {
                    return hold;
                }

                public void setHold(Object hold) {
                    this.hold = hold;
                }
            }
        }
    }
}
