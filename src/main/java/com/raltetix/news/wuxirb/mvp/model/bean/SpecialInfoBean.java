/*
 * Serializable data for one topic page: a TopicInfoBean with descriptive, share and state fields,
 * plus a list of TopicGroupBean groups, each holding a name, an id and its content items. The
 * outer class only links the two parts. The nested classes only read and replace their own fields,
 * with no conversion or validation.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialInfoBean implements Serializable {
    /**
     * Topic details; null until set, and Java serialization writes it together with this object.
     */
    private TopicInfoBean appTopicInfoVO;
    /**
     * Content groups in the order the source gives them; the list is returned by reference, so
     * edits through the getter change this object.
     */
    private List<TopicGroupBean> appTopicGroupContentVOS;

    public List<TopicGroupBean> getAppTopicGroupContentVOS() {
        return appTopicGroupContentVOS;
    }

    public TopicInfoBean getAppTopicInfoVO() {
        return appTopicInfoVO;
    }

    public void setAppTopicGroupContentVOS(List<TopicGroupBean> appTopicGroupContentVOS) {
        this.appTopicGroupContentVOS = appTopicGroupContentVOS;
    }

    public void setAppTopicInfoVO(TopicInfoBean appTopicInfoVO) {
        this.appTopicInfoVO = appTopicInfoVO;
    }

    /**
     * Topic details. Every field is a String, including the state flags, so callers compare text
     * and handle null.
     */
    public static  class TopicInfoBean implements Serializable{
        private String description;
        private String id;
        /**
         * The check, collect, like, login and shield states are strings, not booleans; this class
         * gives them no default and no fixed set of values.
         */
        private String isCheck;
        private String isCollect;
        private String isLike;
        private String isLogin;
        private String isShield;
        /**
         * Share fields mirror those in ShareBean but are separate copies; setting them here does
         * not affect any ShareBean.
         */
        private String sharePic;
        private String shareSummary;
        private String shareTitle;
        private String shareUrl;
        private String title;
        private String topicLogo;
        /**
         * Topic link and logo are raw strings, not validated here.
         */
        private String url;

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getIsCheck() {
            return isCheck;
        }

        public String getIsCollect() {
            return isCollect;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getIsLogin() {
            return isLogin;
        }

        public String getIsShield() {
            return isShield;
        }

        public String getSharePic() {
            return sharePic;
        }

        public String getShareSummary() {
            return shareSummary;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getTopicLogo() {
            return topicLogo;
        }

        public String getUrl() {
            return url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCheck(String isCheck) {
            this.isCheck = isCheck;
        }

        public void setIsCollect(String isCollect) {
            this.isCollect = isCollect;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setIsLogin(String isLogin) {
            this.isLogin = isLogin;
        }

        public void setIsShield(String isShield) {
            this.isShield = isShield;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public void setShareSummary(String shareSummary) {
            this.shareSummary = shareSummary;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopicLogo(String topicLogo) {
            this.topicLogo = topicLogo;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One named group within the topic, carrying its own list of content items.
     */
    public static class TopicGroupBean implements Serializable{
        private String id;
        private String name;
        /**
         * Items in this group; null until set, and its element type must be Serializable for Java
         * serialization of non-null lists to succeed.
         */
        private List<CommonNewContentBean> appTopicContentList;

        public List<CommonNewContentBean> getAppTopicContentList() {
            return appTopicContentList;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAppTopicContentList(List<CommonNewContentBean> appTopicContentList) {
            this.appTopicContentList = appTopicContentList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
