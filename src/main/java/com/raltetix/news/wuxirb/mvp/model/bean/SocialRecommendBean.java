/*
 * Mutable row for one recommended person: name, picture, follower and post counts kept as strings,
 * and a follow flag.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * A recommended person of the social circle.
 */
public class SocialRecommendBean {

    /**
     * id has a setter but no getter, so nothing can read it back through this class.
     */
    private String id;
    private String name;
    private String img;
    /**
     * Both counts are strings, so any arithmetic on them first needs parsing, which fails on text
     * that is not a number.
     */
    private String followCount;
    private String publishcount;
    /**
     * follow is a primitive boolean, so it reads false until it is set.
     */
    private boolean follow;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public String getPublishcount() {
        return publishcount;
    }

    public void setPublishcount(String publishcount) {
        this.publishcount = publishcount;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
