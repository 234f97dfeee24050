/*
 * Carries one flag that tells listeners whether a payment succeeded; the constructor sets it and
 * the setter can change it later.
 */
package com.weltano.sdk.cinema.event;

/**
 * 支付结果事件
 */

public class PayResultEvent {

    private boolean success;

    public PayResultEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
