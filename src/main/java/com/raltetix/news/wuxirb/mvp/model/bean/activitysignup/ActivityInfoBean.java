/*
 * Holds the header record of a sign-up activity: name, cover, start and stop times, status, type,
 * H5 settings, and creation and last-edit audit fields. ActivitySignUpBean embeds it as
 * activityInfo next to the content and rule beans. Every accessor passes its field through
 * unchanged. Nothing checks one field against another, for example that stopTime comes after
 * startTime.
 */
package com.raltetix.news.wuxirb.mvp.model.bean.activitysignup;

import java.io.Serializable;

public class ActivityInfoBean implements Serializable {

    private String cover;
    private String crtOperator;
    /**
     * All time fields are plain Strings with no parsing here. Ordering or comparing them is left
     * to callers and depends on the format the data arrives in.
     */
    private String crtTime;
    /**
     * h5Detail and mourningMode are ints that read 0 when unset, and no code here maps their
     * values to meanings, so callers decide what each number stands for.
     */
    private int h5Detail;
    private String h5Link;
    /**
     * id is an int while status and type are Strings, so compare status and type with equals and
     * allow for null.
     */
    private int id;
    private String lastOperator;
    private String lastTime;
    private int mourningMode;
    private String name;
    private String startTime;
    private String status;
    private String stopTime;
    private String type;

    public String getCover() {
        return cover;
    }

    public String getCrtOperator() {
        return crtOperator;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public int getH5Detail() {
        return h5Detail;
    }

    public String getH5Link() {
        return h5Link;
    }

    public int getId() {
        return id;
    }

    public String getLastOperator() {
        return lastOperator;
    }

    public String getLastTime() {
        return lastTime;
    }

    public int getMourningMode() {
        return mourningMode;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getType() {
        return type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCrtOperator(String crtOperator) {
        this.crtOperator = crtOperator;
    }

    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public void setH5Detail(int h5Detail) {
        this.h5Detail = h5Detail;
    }

    public void setH5Link(String h5Link) {
        this.h5Link = h5Link;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastOperator(String lastOperator) {
        this.lastOperator = lastOperator;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setMourningMode(int mourningMode) {
        this.mourningMode = mourningMode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
