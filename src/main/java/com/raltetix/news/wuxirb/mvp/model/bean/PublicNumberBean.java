/*
 * Serializable record for one public account, holding its id, name, short brief, thumbnail and
 * subscription state.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class PublicNumberBean implements Serializable{
    private String brief;
    private String id;
    private String name;
    /**
     * Subscription state as a primitive int, defaulting to 0 when never set, so an absent value
     * looks the same as 0.
     */
    private int subState;
    private String thumb;

    public String getBrief() {
        return brief;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSubState() {
        return subState;
    }

    public String getThumb() {
        return thumb;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given state as is; no check limits it to particular values.
     */
    public void setSubState(int subState) {
        this.subState = subState;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
