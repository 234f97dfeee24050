/*
 * Defines the two sides of the bind-phone screen: the view shows tips and closes, and the
 * presenter sends codes, binds the phone and loads user details.
 */
package com.weltano.sdk.wxview.app.bindphone;

import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

public class BindPhoneContract {

    interface View extends BaseView{
        void showTips(String msg, boolean isError);

        void close();
    }

    interface Presenter extends BasePresent{
        void sendVerifyCode(String phoneNo);

        void bindPhone(String phoneNo, String verifyCode);

        /**
         * Called by the presenter itself after a successful bind, using the returned user id.
         */
        void requestDetailInfo(String userId);
    }

}
