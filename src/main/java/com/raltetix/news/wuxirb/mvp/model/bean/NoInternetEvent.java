/*
 * Carries one boolean, internet, which is set at construction and can be changed afterwards. The
 * only constructor requires that value, so there is no no-argument form.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.io.Serializable;

public class NoInternetEvent implements Serializable {
    private boolean internet;

    public NoInternetEvent(boolean internet) {
        this.internet = internet;
    }

    public boolean isInternet() {
        return internet;
    }

    public void setInternet(boolean internet) {
        this.internet = internet;
    }
}
