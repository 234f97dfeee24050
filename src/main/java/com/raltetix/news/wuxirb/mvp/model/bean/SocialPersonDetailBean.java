package com.raltetix.news.wuxirb.mvp.model.bean;

import java.util.List;

/**
 * A post of a person in the social circle.
 */
public class SocialPersonDetailBean {

    private List<String> imgs;

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
