/*
 * Carries a single Guider reference passed in at construction; the setter may replace it, and null
 * is not rejected.
 */
package com.weltano.sdk.wxview.event;

import com.weltano.sdk.wxview.bean.Guider;

/**
 * 修改向导成功
 */
public class UpdateGuiderEvent {
    private Guider guider;
    
    public UpdateGuiderEvent(Guider guider) {
        this.guider = guider;
    }
    
    public Guider getGuider() {
        return guider;
    }
    
    public void setGuider(Guider guider) {
        this.guider = guider;
    }
}
