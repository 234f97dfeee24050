/*
 * Holds the reply to a mobile-number login: the user id, a text login flag, the number, and an
 * access and refresh token pair. Each of these fields has the same name in UserBean, so the same
 * JSON keys fill either class.
 */
package com.weltano.sdk.wxview.bean;

/**
 * 手机号登录结果
 */
public class LoginMobileResult {
    private String userId;
    /**
     * 是否登录, "1" or "0"
     */
    private String login;
    private String mobile;
    private String accessToken;
    private String refreshToken;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
