/*
 * Wraps a single verification code token string, null until set, without a Serializable marker.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

public class VerCodeToken {

    private String verCodeToken;

    public String getVerCodeToken() {
        return verCodeToken;
    }

    public void setVerCodeToken(String verCodeToken) {
        this.verCodeToken = verCodeToken;
    }
}
