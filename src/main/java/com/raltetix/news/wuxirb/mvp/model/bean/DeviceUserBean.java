package com.raltetix.news.wuxirb.mvp.model.bean;

/**
 * User the server keeps for this device token (getUserInfoByDeviceToken).
 */
public class DeviceUserBean {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
