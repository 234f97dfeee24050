/*
 * Mutable holder for one recent social post: the poster's name and picture, a title, the text, the
 * time and the post's pictures.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.util.List;

/**
 * A recent post of the social circle.
 */
public class SocialRecentBean {

    private String name;
    /**
     * img has a getter but no setter, unlike the other fields, so it cannot be set through this
     * class's methods.
     */
    private String img;
    private String tilte;
    private String content;
    private String time;
    /**
     * setImgs stores the given list object itself, so later changes to that list show through
     * getImgs.
     */
    private List<String> imgs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public String getTilte() {
        return tilte;
    }

    public void setTilte(String tilte) {
        this.tilte = tilte;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
