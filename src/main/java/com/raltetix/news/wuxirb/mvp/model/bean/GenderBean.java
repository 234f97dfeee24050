package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * One choice of the gender sheet: the text shown and the code sent.
 */
public class GenderBean {

    private String gender;
    private String tag;

    public GenderBean(String gender, String tag) {
        this.gender = gender;
        this.tag = tag;
    }

    public String getGender() {
        return gender;
    }

    public String getTag() {
        return tag;
    }
}
