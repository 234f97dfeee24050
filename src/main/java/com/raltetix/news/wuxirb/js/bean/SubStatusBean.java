/*
 * Serializable holder for a single int subscription state, set when the object is built and
 * changeable through its setter.
 */
package com.raltetix.news.wuxirb.js.bean;

import java.io.Serializable;

/***
 * 订阅状态
 */
public class SubStatusBean implements Serializable {

    private int isSub;

    public SubStatusBean(int isSub) {
        this.isSub = isSub;
    }

    public int getIsSub() {
        return isSub;
    }

    public void setIsSub(int isSub) {
        this.isSub = isSub;
    }
}
