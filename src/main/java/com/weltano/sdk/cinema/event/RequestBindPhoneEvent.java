package com.weltano.sdk.cinema.event;

/**
 * 绑定手机号事件
 */

public class RequestBindPhoneEvent {
}
