/*
 * Holds one vote option: id, name, image, description text and link, a flag for whether it has
 * been voted, and several counts.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class VoteOptionBean implements Serializable {

    /**
     * The counts appendVoteNum, transmitNum, viewNum and voteNum are Strings, so arithmetic needs
     * parsing. Integer.parseInt throws NumberFormatException on null or non-numeric text such as
     * "1.2k".
     */
    private String appendVoteNum;
    private String descContents;
    private String descUrl;
    /**
     * A primitive int, so it reads 0 until set.
     */
    private int id;
    private String image;
    /**
     * Read through isVote() and written through setVote(boolean), so JavaBeans-style tools see a
     * property named vote while the field is named isVote.
     */
    private boolean isVote;
    private String name;
    private String transmitNum;
    private String viewNum;
    private String voteNum;

    public String getAppendVoteNum() {
        return appendVoteNum;
    }

    public String getDescContents() {
        return descContents;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTransmitNum() {
        return transmitNum;
    }

    public String getViewNum() {
        return viewNum;
    }

    public String getVoteNum() {
        return voteNum;
    }

    public boolean isVote() {
        return isVote;
    }

    public void setAppendVoteNum(String appendVoteNum) {
        this.appendVoteNum = appendVoteNum;
    }

    public void setDescContents(String descContents) {
        this.descContents = descContents;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTransmitNum(String transmitNum) {
        this.transmitNum = transmitNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public void setVote(boolean vote) {
        isVote = vote;
    }

    public void setVoteNum(String voteNum) {
        this.voteNum = voteNum;
    }
}
