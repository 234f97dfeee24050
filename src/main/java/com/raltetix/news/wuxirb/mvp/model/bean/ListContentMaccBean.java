/*
 * Serializable holder of macc values: brief, name and thumb strings, the ints isSub and maccId,
 * and a nested WuxiNewsContentBean. Accessors only store and return references.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class ListContentMaccBean implements Serializable {

    private String brief;
    /**
     * Java serialization writes this nested object too, so serializing this bean succeeds only
     * when the assigned instance is itself serializable; a null value is written without trouble.
     */
    private WuxiNewsContentBean content;
    private int isSub;
    private int maccId;
    private String maccName;
    private String thumb;

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public WuxiNewsContentBean getContent() {
        return content;
    }

    public void setContent(WuxiNewsContentBean content) {
        this.content = content;
    }

    public int getIsSub() {
        return isSub;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
