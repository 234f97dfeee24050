/*
 * Mutable holder for a payment channel and its parameter string, filled from the page's pay call;
 * either field is null when its JSON key was absent.
 */
package com.weltano.sdk.cinema.event;

/**
 * 支付事件
 */

public class PayEvent {

    private String payChannel;
    private String payParams;

    public PayEvent(String payChannel, String payParams) {
        this.payChannel = payChannel;
        this.payParams = payParams;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public String getPayParams() {
        return payParams;
    }

    public void setPayParams(String payParams) {
        this.payParams = payParams;
    }
}
