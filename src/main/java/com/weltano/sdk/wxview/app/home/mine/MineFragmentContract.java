/*
 * Pairs the mine screen's view, which renders a UserBean, with a presenter that can be asked to
 * show the current user.
 */
package com.weltano.sdk.wxview.app.home.mine;

import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

public class MineFragmentContract {
    interface View extends BaseView {
        void showUserInfo(UserBean user);
    }

    interface Present extends BasePresent {
        void showUser();
    }
}
