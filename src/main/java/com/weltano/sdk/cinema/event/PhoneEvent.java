/*
 * Carries the phone number to dial; the constructor sets it and the setter can replace it later.
 */
package com.weltano.sdk.cinema.event;

/**
 * 拨打电话事件
 */

public class PhoneEvent {

    private String phone;

    public PhoneEvent(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
