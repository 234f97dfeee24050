/*
 * Marker class without fields; its empty constructor builds a bare instance.
 */
package com.weltano.sdk.wxview.event;

/**
 * 支付成功事件
 */

public class PaySuccess {
    public PaySuccess() {
    }
}
