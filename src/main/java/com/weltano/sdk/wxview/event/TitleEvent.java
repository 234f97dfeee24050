package com.weltano.sdk.wxview.event;

/**
 * 修改标题的event
 */
public class TitleEvent {
}
