/*
 * Serializable pair of a picture count as int and a picture id as String, each stored and returned
 * unchanged; the count defaults to 0.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class ListContentPicBean implements Serializable {

    private int picNumber;
    private String picId;

    public int getPicNumber() {
        return picNumber;
    }

    public void setPicNumber(int picNumber) {
        this.picNumber = picNumber;
    }

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }
}
