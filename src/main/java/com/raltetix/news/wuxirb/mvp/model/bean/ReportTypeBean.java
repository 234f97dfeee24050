/*
 * Serializable option for a report type, pairing a content text and a tag with a mutable selected
 * flag that defaults to false.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class ReportTypeBean implements Serializable{

    private String content;
    private String tag;
    private boolean isselected;

    public String getContent() {
        return content;
    }

    public String getTag() {
        return tag;
    }

    /**
     * The getter name follows the bean pattern "is" + property name, so the property called
     * isselected yields isIsselected.
     */
    public boolean isIsselected() {
        return isselected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
