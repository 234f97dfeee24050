/*
 * Event recording which user-data request was made and whether it succeeded.
 * JsBridgeObject.getUserInfo posts it with GET_USER_INFO, and NativeCallJs.postUserInfo matches
 * the flag against the values 1, 2 and 3 with equality, not as bits.
 */
package com.weltano.sdk.cinema.event;

/**
 * 请求登录事件
 */

public class LoginEvent {
    public static final int GET_USER_INFO = 0x01;
    public static final int LOGIN = GET_USER_INFO << 1;
    public static final int BIND_PHONE = 3;

    private int mFlag;
    private boolean isSuccess;

    public LoginEvent(int flag, boolean isSuccess) {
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
