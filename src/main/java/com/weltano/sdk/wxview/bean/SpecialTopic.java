/*
 * Serializable data holder for a thematic topic: an int id plus a name, description and image URL.
 * The toString method prints all four fields for logging. Constants.KEY_THEMATIC documents a
 * SpecialTopic as its value type.
 */
package com.weltano.sdk.wxview.bean;

import java.io.Serializable;

/**
 * 专题
 */
public class SpecialTopic implements Serializable{

    @Override
    public String toString() {
        // The three strings are wrapped in single quotes, so a null field prints as 'null' and an
        // empty one as '', which keeps the two apart in logs.
        return "SpecialTopic{" +
                "thematicId=" + thematicId +
                ", thematicName='" + thematicName + '\'' +
                ", thematicDesc='" + thematicDesc + '\'' +
                ", thematicImgUrl='" + thematicImgUrl + '\'' +
                '}';
    }

    private int thematicId;
    private String thematicName;
    private String thematicDesc;
    private String thematicImgUrl;

    public String getThematicDesc() {
        return thematicDesc;
    }

    public int getThematicId() {
        return thematicId;
    }

    public String getThematicImgUrl() {
        return thematicImgUrl;
    }

    public String getThematicName() {
        return thematicName;
    }

    public void setThematicDesc(String thematicDesc) {
        this.thematicDesc = thematicDesc;
    }

    public void setThematicId(int thematicId) {
        this.thematicId = thematicId;
    }

    public void setThematicImgUrl(String thematicImgUrl) {
        this.thematicImgUrl = thematicImgUrl;
    }

    public void setThematicName(String thematicName) {
        this.thematicName = thematicName;
    }
}
