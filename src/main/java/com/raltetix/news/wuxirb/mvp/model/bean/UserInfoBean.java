/*
 * Holds a user's profile as eighteen String fields, each with a getter and a setter. Every value,
 * birthday and state fields included, is text stored exactly as given, with no parsing, checks or
 * defaults, so each reads null until set. The class is Serializable and all its fields are
 * Strings, so it can be written by Java serialization as is.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    /**
     * Birthday is plain text, and converting it to a date is left to callers.
     */
    private String birthday;
    private String gender;
    private String headPhotoUrl;
    private String hometown;
    private String invitationCode;
    /**
     * State fields such as this one, psdState and status are strings, so they are compared as text
     * and may be null.
     */
    private String invitationState;
    private String login;
    /**
     * Kept as text, so leading zeros or a plus sign survive, and no format check is made.
     */
    private String mobile;
    private String nickName;
    private String paperCode;
    /**
     * paperType and paperCode are stored separately, and nothing here checks one against the
     * other.
     */
    private String paperType;
    private String psdState;
    private String realName;
    private String status;
    /**
     * userId is a String, so comparisons need equals rather than ==.
     */
    private String userId;
    private String userSign;
    /**
     * These two are kept apart from headPhotoUrl and nickName, and no code here copies one into
     * the other.
     */
    private String verifyHeadPhotoUrl;
    private String verifyName;

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public String getHometown() {
        return hometown;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getInvitationState() {
        return invitationState;
    }

    public String getLogin() {
        return login;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public String getPaperType() {
        return paperType;
    }

    public String getPsdState() {
        return psdState;
    }

    public String getRealName() {
        return realName;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getVerifyHeadPhotoUrl() {
        return verifyHeadPhotoUrl;
    }

    public String getVerifyName() {
        return verifyName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setInvitationState(String invitationState) {
        this.invitationState = invitationState;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public void setPsdState(String psdState) {
        this.psdState = psdState;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public void setVerifyHeadPhotoUrl(String verifyHeadPhotoUrl) {
        this.verifyHeadPhotoUrl = verifyHeadPhotoUrl;
    }

    public void setVerifyName(String verifyName) {
        this.verifyName = verifyName;
    }
}
