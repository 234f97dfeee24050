/*
 * Describes one share option: a display name, an int src, and either a SHARE_MEDIA value from the
 * Umeng social library or a free-form otherType string. Each constructor sets only one of type and
 * otherType and leaves the other null, so checking which one is non-null shows which kind of
 * option an instance is. Neither constructor sets shareUrl; it stays null until setShareUrl is
 * called.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

public class BTShareBean implements Serializable {
    private String name;
    private int src;
    private SHARE_MEDIA type;
    private String shareUrl;
    private String otherType;

    /**
     * Platform option: otherType stays null.
     */
    public BTShareBean(String name, int src, SHARE_MEDIA type) {
        this.name = name;
        this.src = src;
        this.type = type;
    }
    /**
     * Non-platform option: type stays null, so code that switches on getType must handle null
     * first.
     */
    public BTShareBean(String name, int src, String otherType) {
        this.name = name;
        this.src = src;
        this.otherType= otherType;
    }

    public String getName() {
        return name;
    }

    public String getOtherType() {
        return otherType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSrc() {
        return src;
    }

    public SHARE_MEDIA getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherType(String otherType) {
        this.otherType = otherType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public void setType(SHARE_MEDIA type) {
        this.type = type;
    }
}
