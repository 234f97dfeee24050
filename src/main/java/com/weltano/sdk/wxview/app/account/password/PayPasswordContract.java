/*
 * Declares the two roles for setting a payment password: the presenter binds a password with a
 * token, and the view closes afterwards.
 */
package com.weltano.sdk.wxview.app.account.password;

import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

public interface PayPasswordContract {

    interface View extends BaseView {
        void close();
    }

    interface Presenter extends BasePresent {
        void requestBindPassword(String token, String password);
    }
}
