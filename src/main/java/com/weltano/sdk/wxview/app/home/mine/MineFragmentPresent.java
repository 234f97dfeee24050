/*
 * Reads the stored user from UserManager, using the view's context, and hands it to the view;
 * start and showUser do the same, and destroy drops the view reference.
 */
package com.weltano.sdk.wxview.app.home.mine;

import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;

public class MineFragmentPresent implements MineFragmentContract.Present {
    private MineFragmentContract.View mView = null;

    public MineFragmentPresent(MineFragmentContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {
        showUser();
    }

    @Override
    public void showUser() {
        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
        mView.showUserInfo(user);
    }

    @Override
    public void destroy() {
        mView = null;
    }
}
