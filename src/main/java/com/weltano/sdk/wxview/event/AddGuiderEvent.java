/*
 * Carries a list of Guider objects given at construction, stored by reference without a copy; the
 * setter can swap it later.
 */
package com.weltano.sdk.wxview.event;

import com.weltano.sdk.wxview.bean.Guider;

import java.util.List;

/**
 * 添加向导成功
 */
public class AddGuiderEvent {
    
    private List<Guider> guiderList;
    
    public AddGuiderEvent(List<Guider> guiderList) {
        this.guiderList = guiderList;
    }
    
    public List<Guider> getGuiderList() {
        return guiderList;
    }
    
    public void setGuiderList(List<Guider> guiderList) {
        this.guiderList = guiderList;
    }
}
