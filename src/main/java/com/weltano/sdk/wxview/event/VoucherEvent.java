/*
 * Carries a single login flag, and toString prints it, for example VoucherEvent{isLogin=true}.
 */
package com.weltano.sdk.wxview.event;

public class VoucherEvent {

    private boolean isLogin;

    public VoucherEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    @Override
    public String toString() {
        return "VoucherEvent{" +
                "isLogin=" + isLogin +
                '}';
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Writes the same field that isLogin reads.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }
}
