/*
 * Holds one sign entry with id, icon, time string, an int num and an int signState, each passed
 * through its getter and setter unchanged.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class JiFenSignBean implements Serializable{
    private String icon;
    private String id;
    private int num;
    /**
     * signState and num are primitives that read 0 until set, so an unset state cannot be told
     * apart from a stored 0.
     */
    private int signState;
    private String time;

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public int getSignState() {
        return signState;
    }

    public String getTime() {
        return time;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
