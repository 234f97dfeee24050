package com.weltano.sdk.cinema.event;

/**
 * 登录事件
 */

public class RequestLoginEvent {
}
