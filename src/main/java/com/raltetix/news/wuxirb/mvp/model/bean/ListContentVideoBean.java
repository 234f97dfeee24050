/*
 * Serializable holder of a video's duration, cover URL and id, each stored and returned unchanged.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class ListContentVideoBean implements Serializable {

    /**
     * This is a long, so values beyond int range are kept; the class fixes no unit for it.
     */
    private long duration;
    private String videoCoverUrl;
    private String videoId;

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

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
