/*
 * Holds a vote's rules as plain values: activity id, selection limits, frequency settings, a
 * personal count and a vote type, all stored and returned unchanged.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class VoteInfoBean implements Serializable {

    private int activityId;
    /**
     * frequencyNum is an int while frequencyRepeat and frequencyTime are text, and no code here
     * combines or checks them.
     */
    private int frequencyNum;
    private String frequencyRepeat;
    private String frequencyTime;
    /**
     * maxSelect and minSelect both read 0 until set. Nothing here checks that minSelect does not
     * exceed maxSelect, so callers must not assume it.
     */
    private int maxSelect;
    private int minSelect;
    private int personalCount;
    private String voteType;

    public int getActivityId() {
        return activityId;
    }

    public int getFrequencyNum() {
        return frequencyNum;
    }

    public String getFrequencyRepeat() {
        return frequencyRepeat;
    }

    public String getFrequencyTime() {
        return frequencyTime;
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public int getMinSelect() {
        return minSelect;
    }

    public int getPersonalCount() {
        return personalCount;
    }

    public String getVoteType() {
        return voteType;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setFrequencyNum(int frequencyNum) {
        this.frequencyNum = frequencyNum;
    }

    public void setFrequencyRepeat(String frequencyRepeat) {
        this.frequencyRepeat = frequencyRepeat;
    }

    public void setFrequencyTime(String frequencyTime) {
        this.frequencyTime = frequencyTime;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setMinSelect(int minSelect) {
        this.minSelect = minSelect;
    }

    public void setPersonalCount(int personalCount) {
        this.personalCount = personalCount;
    }

    public void setVoteType(String voteType) {
        this.voteType = voteType;
    }
}
