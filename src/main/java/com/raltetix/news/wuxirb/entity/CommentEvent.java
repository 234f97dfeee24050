/*
 * Serializable carrier for a comment: its text, a commit flag and an int type, plus a tag, a
 * position, a contentId and reply fields (replyId, replyName, replyType) alongside imName. The two
 * constructors leave different fields at their defaults, and the fields they skip are filled
 * through setters.
 */
package com.raltetix.news.wuxirb.entity;

import java.io.Serializable;

public class CommentEvent implements Serializable {
    /**
     * The no-argument constructor sets this to the empty string; the three-argument one stores
     * whatever it is given, null included.
     */
    private String comment;
    private boolean isCommit = false;
    /**
     * Starts as the empty string under both constructors, so getTag() returns non-null unless
     * setTag(null) is called.
     */
    private String tag="";

    /**
     * position and replyType default to 0, and replyId, contentId, imName and replyName to null,
     * since no constructor sets them.
     */
    private int position;
    private int replyType;
    private String replyId;
    private String contentId;
    private String imName;//人名
    private String replyName;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getReplyName() {
        return replyName;
    }

    public void setReplyName(String replyName) {
        this.replyName = replyName;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getReplyType() {
        return replyType;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }



    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Declared after the accessors but set like the other fields: it stays 0 under the no-argument
     * constructor and takes the given value under the three-argument one.
     */
    private int type;

    public CommentEvent() {
        comment = "";
    }

    /**
     * Leaves tag empty and every position and reply field at its default; for example, new
     * CommentEvent("hi", true, 2) reads getPosition() as 0 and getReplyId() as null.
     */
    public CommentEvent(String comment,boolean isCommit,int type){
        this.comment = comment;
        this.isCommit = isCommit;
        this.type = type;
    }


    public boolean isCommit() {
        return isCommit;
    }

    public void setCommit(boolean commit) {
        isCommit = commit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImName() {
        return imName;
    }

    public void setImName(String imName) {
        this.imName = imName;
    }
}
