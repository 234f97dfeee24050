/*
 * Carries one uri to the subscriber that opens the matching native screen.
 */
package com.weltano.sdk.cinema.event;

/**
 * 跳转原生模块事件
 */

public class CallAppChannelEvent {

    private String uri;

    public CallAppChannelEvent(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
