/*
 * Pairs a talkId with a talkTitle, both set by the only constructor and replaceable through
 * setters; unlike most entities in this package it does not implement Serializable.
 */
package com.raltetix.news.wuxirb.entity;

public class TalkBeanEvent {
    private String talkId;
    private String talkTitle;
    public TalkBeanEvent(String talkId,String talkTitle){
        this.talkId = talkId;
        this.talkTitle = talkTitle;
    }

    public String getTalkId() {
        return talkId;
    }

    public String getTalkTitle() {
        return talkTitle;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTalkTitle(String talkTitle) {
        this.talkTitle = talkTitle;
    }
}
