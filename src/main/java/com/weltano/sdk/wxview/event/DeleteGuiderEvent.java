/*
 * Carries one int guider id set at construction, readable through the getter and replaceable
 * through the setter.
 */
package com.weltano.sdk.wxview.event;

/**
 * 删除绑定向导成功
 */
public class DeleteGuiderEvent {

    private int guiderId;
    
    public DeleteGuiderEvent(int guiderId) {
        this.guiderId = guiderId;
    }
    
    public int getGuiderId() {
        return guiderId;
    }
    
    public void setGuiderId(int guiderId) {
        this.guiderId = guiderId;
    }
}
