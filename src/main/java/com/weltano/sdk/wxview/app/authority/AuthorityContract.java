/*
 * Pairs the login screen's callbacks for tips, result and send failure with the presenter steps:
 * send an SMS code, log in by phone, then load the user's details.
 */
package com.weltano.sdk.wxview.app.authority;

import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

/**
 * 授权认证Mvp-Contract
 */
public class AuthorityContract {

    interface View extends BaseView {

        void showTips(String msg, boolean isError);

        void doForResult();

        void doForSendMsgError();
    }

    interface Present extends BasePresent {

        void sendVerifyCode(String phone);

        void login(String phone, String verifyCode);

        void requestDetailInfo(String userId);
    }
}
