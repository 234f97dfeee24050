/*
 * Gathers one user's login state, tokens, profile and three account flags in one bean, with a
 * getter and setter per field, so a JSON library can write and read it whole.
 * CommonUtils.getLoginSuccessResp copies userId, mobile, nickName, headPhoneUrl and accessToken
 * from it into the answer for the H5 page.
 */
package com.weltano.sdk.wxview.bean;

import java.util.Date;

/**
 * 用户信息, kept by UserManager in shared preferences as JSON.
 */
public class UserBean {
    private String userId;
    /**
     * 是否登录, "1" or "0"
     */
    private String login;
    /**
     * login is a string, so it is compared as the text "1" or "0", not as a boolean.
     */
    private String mobile;
    private String accessToken;
    private String refreshToken;
    private String paperType;
    private String paperCode;
    private String realName;
    private String headPhoneUrl;
    private String nickName;
    /**
     * 1 男, 0 女, null 未设置
     */
    private Integer sex;
    /**
     * sex is boxed, so an unset value stays null rather than reading as 0, which means 女.
     */
    private Date birthday;
    /**
     * 是否绑定了禧宝卡
     */
    private boolean bindXbCard;
    /**
     * 是否绑定了市民卡
     */
    private boolean bindScard;
    /**
     * 是否设置了支付密码
     */
    private boolean hasPayPwd;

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

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadPhoneUrl() {
        return headPhoneUrl;
    }

    public void setHeadPhoneUrl(String headPhoneUrl) {
        this.headPhoneUrl = headPhoneUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    /**
     * Because the getter is named isBindXbCard, bean-based JSON names the property bindXbCard.
     * Each of the three flags reads false when its key is missing from the stored JSON.
     */
    public boolean isBindXbCard() {
        return bindXbCard;
    }

    public void setBindXbCard(boolean bindXbCard) {
        this.bindXbCard = bindXbCard;
    }

    public boolean isBindScard() {
        return bindScard;
    }

    public void setBindScard(boolean bindScard) {
        this.bindScard = bindScard;
    }

    /**
     * With the is prefix the property is named hasPayPwd; renaming this getter or its setter
     * changes the JSON key, and a value already stored under the old key is no longer read.
     */
    public boolean isHasPayPwd() {
        return hasPayPwd;
    }

    public void setHasPayPwd(boolean hasPayPwd) {
        this.hasPayPwd = hasPayPwd;
    }
}
