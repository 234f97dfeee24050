/*
 * Serializable holder of three int live codes and a start time kept as a String. Accessors store
 * and return values unchanged, and unset ints read as 0.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class ListContentLiveBean implements Serializable {

    private int liveStatus;
    private int liveType;
    private int resState;
    /**
     * Kept as raw text; no parsing or format check happens here.
     */
    private String startTime;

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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
