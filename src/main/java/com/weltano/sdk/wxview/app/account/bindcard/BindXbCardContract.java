/*
 * Defines the contract between the two card-binding screens and the presenter they share: the view
 * supplies context, forwarding targets, tips and closing, and the presenter sends the bind
 * requests.
 */
package com.weltano.sdk.wxview.app.account.bindcard;

import com.weltano.sdk.wxview.bean.ServiceInfo;
import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

public interface BindXbCardContract {
    interface View extends BaseView {
        ServiceInfo getServiceInfo();

        String getTargetRouter();

        void showTips(String msg, boolean isError);

        void close();
    }

    interface Presenter extends BasePresent {
        void requestBindXbCard(String cardNo, String cardPwd);
        void requestBindYlCard(String name, String idCard);
    }
}
