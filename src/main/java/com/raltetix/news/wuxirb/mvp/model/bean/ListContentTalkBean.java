/*
 * Serializable pair of a String talk id and an int join count, each stored and returned unchanged;
 * the count is not checked for negatives.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class ListContentTalkBean implements Serializable {

    private String talkId;
    private int joinNum;

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }
}
