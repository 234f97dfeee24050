/*
 * Holds one talk's detail as a tree of plain values: its own fields, a list of content entries and
 * a list of questions, each question holding its own list of options. Every class in the tree
 * implements Serializable and the nested ones are static, so the whole graph can be written by
 * Java serialization and each part built without an outer instance. Getters hand back the stored
 * objects and lists as they are, and nothing here computes, checks or copies.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class TalkDetailBean implements Serializable {

    private String coverImg;
    /**
     * Kept as a String rather than a boolean and never read in this class, so any test on it is a
     * string comparison that must also allow for null.
     */
    private String isQuestion;
    private String listTitle;
    /**
     * A primitive, so it reads 0 until setTalkId is called, and 0 cannot be told apart from an
     * unset id.
     */
    private int talkId;
    private String title;
    /**
     * Both lists stay null until their setters run, so callers should handle null as well as an
     * empty list.
     */
    private List<TopicContentVOS> topicContentVOS;
    private List<TopicQuestionVO> topicQuestionVO;
    private String txt;

    public String getCoverImg() {
        return coverImg;
    }

    public String getIsQuestion() {
        return isQuestion;
    }

    public String getListTitle() {
        return listTitle;
    }

    public int getTalkId() {
        return talkId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this bean.
     */
    public List<TopicContentVOS> getTopicContentVOS() {
        return topicContentVOS;
    }

    public List<TopicQuestionVO> getTopicQuestionVO() {
        return topicQuestionVO;
    }

    public String getTxt() {
        return txt;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setIsQuestion(String isQuestion) {
        this.isQuestion = isQuestion;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicContentVOS(List<TopicContentVOS> topicContentVOS) {
        this.topicContentVOS = topicContentVOS;
    }

    public void setTopicQuestionVO(List<TopicQuestionVO> topicQuestionVO) {
        this.topicQuestionVO = topicQuestionVO;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * One question in the talk. Its options live in topicQuestionOptionVOS, while total and
     * userOption are stored as given and are not derived from those options.
     */
    public static class TopicQuestionVO implements Serializable {

        private int questionId;
        private String questionTitle;
        private String questionType;
        /**
         * Kept as raw text, and no date parsing happens here.
         */
        private String stopTime;
        private List<TopicQuestionOptionVOS> topicQuestionOptionVOS;
        private int total;
        private String userOption;

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public String getQuestionType() {
            return questionType;
        }

        public String getStopTime() {
            return stopTime;
        }

        public List<TopicQuestionOptionVOS> getTopicQuestionOptionVOS() {
            return topicQuestionOptionVOS;
        }

        public int getTotal() {
            return total;
        }

        public String getUserOption() {
            return userOption;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setQuestionTitle(String questionTitle) {
            this.questionTitle = questionTitle;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public void setTopicQuestionOptionVOS(List<TopicQuestionOptionVOS> topicQuestionOptionVOS) {
            this.topicQuestionOptionVOS = topicQuestionOptionVOS;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUserOption(String userOption) {
            this.userOption = userOption;
        }

        /**
         * One option of a question. It carries its own questionId besides being held in that
         * question's list, and nothing here checks that the two match.
         */
        public static class TopicQuestionOptionVOS implements Serializable {

            private String isDel;
            private int optionId;
            private int questionId;
            /**
             * Nothing in this class sorts a list by this value, so ordering by sort is up to the
             * caller.
             */
            private int sort;
            private String title;
            private int votes;

            public String getIsDel() {
                return isDel;
            }

            public int getOptionId() {
                return optionId;
            }

            public int getQuestionId() {
                return questionId;
            }

            public int getSort() {
                return sort;
            }

            public String getTitle() {
                return title;
            }

            public int getVotes() {
                return votes;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public void setOptionId(int optionId) {
                this.optionId = optionId;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVotes(int votes) {
                this.votes = votes;
            }
        }
    }

    /**
     * One content entry of the talk. contentId is a String while contentType is an int, so an
     * unset contentType reads 0.
     */
    public static class TopicContentVOS implements Serializable{

        private String contentId;
        private int contentType;
        private String coverImg;
        private String genusName;
        private String genusPic;
        private int sort;
        private String title;
        /**
         * url and coverImg are stored exactly as given, with no URL checks.
         */
        private String url;

        public String getContentId() {
            return contentId;
        }

        public int getContentType() {
            return contentType;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getGenusName() {
            return genusName;
        }

        public String getGenusPic() {
            return genusPic;
        }

        public int getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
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

        public void setGenusName(String genusName) {
            this.genusName = genusName;
        }

        public void setGenusPic(String genusPic) {
            this.genusPic = genusPic;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
