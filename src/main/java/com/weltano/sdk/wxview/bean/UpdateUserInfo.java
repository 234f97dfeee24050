/*
 * Holds the profile fields of one user, each with its own setter so that only some need be filled:
 * id, paperType, paperCode, real name, photo URL, nickname, sex and birthday.
 */
package com.weltano.sdk.wxview.bean;

import java.util.Date;

/**
 * 用户详细信息
 */
public class UpdateUserInfo {
    private String userId;
    private String paperType;
    private String paperCode;
    private String realName;
    /**
     * Named headPhotoUrl here but headPhoneUrl in UserBean, so copying one onto the other by
     * property name leaves the photo URL behind.
     */
    private String headPhotoUrl;
    private String nickName;
    /**
     * 1 男, 0 女
     */
    private Integer sex;
    /**
     * sex is an Integer rather than an int, so it can stay null instead of defaulting to 0, which
     * would read as 女.
     */
    private Date birthday;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getHeadPhotoUrl() {
        return headPhotoUrl;
    }

    public void setHeadPhotoUrl(String headPhotoUrl) {
        this.headPhotoUrl = headPhotoUrl;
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
}
