/*
 * Holds two int values for a red-packet activity, status and userFirst, with getters, setters and
 * a toString that prints both. Each reads 0 until it is set.
 */
package com.weltano.sdk.wxview.bean;

/**
 * 红包活动状态信息
 */
public class VoucherActivityState {

    @Override
    public String toString() {
        return "VoucherActivityState{" +
                "status=" + status +
                ", userFirst=" + userFirst +
                '}';
    }

    private int status;
    private int userFirst;

    public int getStatus() {
        return status;
    }

    public int getUserFirst() {
        return userFirst;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserFirst(int userFirst) {
        this.userFirst = userFirst;
    }
}
