/*
 * Event naming which user data to refresh, flag 1 for user info or 2 for the card, plus a success
 * bit; JsBridgeObject posts both kinds with success set to true.
 */
package com.weltano.sdk.cinema.event;

/**
 * 更新用户数据事件
 */

public class UserEvent {
    public static final int UPDATE_USER_INFO = 0x01;
    public static final int UPDATE_USER_CARD = UPDATE_USER_INFO << 1;

    private int mFlag;
    private boolean isSuccess;

    public UserEvent(int flag, boolean isSuccess) {
        this.mFlag = flag;
        this.isSuccess = isSuccess;
    }

    public int getmFlag() {
        return mFlag;
    }

    public void setmFlag(int mFlag) {
        this.mFlag = mFlag;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
