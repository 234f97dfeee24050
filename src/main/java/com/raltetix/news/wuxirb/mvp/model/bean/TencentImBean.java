package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * The IM login of a live chat: user id and its signature.
 */
public class TencentImBean {

    private String userId;
    private String userSig;

    public String getUserId() {
        return userId;
    }

    public String getUserSig() {
        return userSig;
    }
}
