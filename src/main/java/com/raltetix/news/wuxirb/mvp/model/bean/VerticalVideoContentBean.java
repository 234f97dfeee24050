/*
 * Groups three CommonNewContentBean references: the current video's detail plus the previous and
 * next entries. Any of them may be null, since each stays null until set, and the class is not
 * Serializable.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

public class VerticalVideoContentBean {

    private CommonNewContentBean lastVideo;
    private CommonNewContentBean nextVideo;
    private CommonNewContentBean videoDetail;

    public CommonNewContentBean getLastVideo() {
        return lastVideo;
    }

    public CommonNewContentBean getNextVideo() {
        return nextVideo;
    }

    public CommonNewContentBean getVideoDetail() {
        return videoDetail;
    }

    public void setLastVideo(CommonNewContentBean lastVideo) {
        this.lastVideo = lastVideo;
    }

    public void setNextVideo(CommonNewContentBean nextVideo) {
        this.nextVideo = nextVideo;
    }

    public void setVideoDetail(CommonNewContentBean videoDetail) {
        this.videoDetail = videoDetail;
    }
}
