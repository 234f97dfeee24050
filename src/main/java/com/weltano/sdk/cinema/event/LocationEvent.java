package com.weltano.sdk.cinema.event;

/**
 * 请求地理位置事件
 */

public class LocationEvent {
}
