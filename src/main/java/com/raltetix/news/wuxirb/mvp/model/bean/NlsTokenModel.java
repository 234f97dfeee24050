/*
 * Holds a token string and an int expireTime through plain accessors; nothing here interprets
 * expireTime or checks whether the token has expired.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class NlsTokenModel implements Serializable {
    private int expireTime;
    private String token;

    public int getExpireTime() {
        return expireTime;
    }

    public String getToken() {
        return token;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
