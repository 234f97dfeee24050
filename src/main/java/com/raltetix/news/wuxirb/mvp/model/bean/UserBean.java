/*
 * Carries the signed-in user's id, access and refresh tokens, mobile, role and invitation state as
 * one Serializable object. Every field has a getter, but only mobile has a setter, so it is the
 * one value callers can change after the object is built.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

/**
 * The logged-in user that login returns; stored under ShareKey.userBean.
 */
public class UserBean implements Serializable {

    private String userId;
    private String accessToken;
    private String refreshToken;
    private String mobile;
    private String role;
    private String invitationState;

    public String getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRole() {
        return role;
    }

    public String getInvitationState() {
        return invitationState;
    }
}
