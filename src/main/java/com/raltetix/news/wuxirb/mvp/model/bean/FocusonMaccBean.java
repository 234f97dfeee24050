/*
 * Holds one followed macc entry: its id and name, a brief text, a thumbnail string, a subscriber
 * count and a subscription flag, each exposed through a plain getter and setter pair with no
 * validation.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class FocusonMaccBean implements Serializable {
    private String brief;
    /**
     * Stored as an int rather than a boolean, so any value can be set; it reads 0 until setIsSub
     * is called.
     */
    private int isSub;
    private int maccId;
    private String maccName;
    private int subNum;
    private String thumb;

    public String getBrief() {
        return brief;
    }

    public int getIsSub() {
        return isSub;
    }

    public int getMaccId() {
        return maccId;
    }

    public String getMaccName() {
        return maccName;
    }

    public int getSubNum() {
        return subNum;
    }

    public String getThumb() {
        return thumb;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }

    public void setMaccId(int maccId) {
        this.maccId = maccId;
    }

    public void setMaccName(String maccName) {
        this.maccName = maccName;
    }

    public void setSubNum(int subNum) {
        this.subNum = subNum;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
