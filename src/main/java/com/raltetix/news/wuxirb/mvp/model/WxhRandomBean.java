/*
 * Serializable holder for the strings brief, isSub, maccId, maccName, subNum and thumb, plus a
 * boolean selection flag. It only stores and returns values, with no checks or conversions.
 */
package com.raltetix.news.wuxirb.mvp.model;

import java.io.Serializable;

public class WxhRandomBean implements Serializable {
    private String brief;
    private String isSub;
    private String maccId;
    private String maccName;
    private String subNum;
    private String thumb;
    /**
     * Starts true, so a newly built object reads as selected until setSelect(false) is called. All
     * the string fields start null.
     */
    private boolean isSelect=true;

    public String getBrief() {
        return brief;
    }

    /**
     * isSub is kept as a String, so callers must compare its text themselves; no boolean form is
     * offered.
     */
    public String getIsSub() {
        return isSub;
    }

    public String getMaccId() {
        return maccId;
    }

    public String getMaccName() {
        return maccName;
    }

    public String getSubNum() {
        return subNum;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setIsSub(String isSub) {
        this.isSub = isSub;
    }

    public void setMaccId(String maccId) {
        this.maccId = maccId;
    }

    public void setMaccName(String maccName) {
        this.maccName = maccName;
    }

    /**
     * The accessor pair is named isSelect/setSelect, not after the isSelect field, so tools that
     * map bean properties see a property called select.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSubNum(String subNum) {
        this.subNum = subNum;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
