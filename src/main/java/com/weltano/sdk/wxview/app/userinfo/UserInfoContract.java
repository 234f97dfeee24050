/*
 * Declares the MVP contract for the user profile screen. The View shows the user, errors, and
 * refreshed sex or birthday. The Present handles avatar, sex and birthday updates and reloading.
 */
package com.weltano.sdk.wxview.app.userinfo;

import android.graphics.Bitmap;

import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.mvp.BasePresent;
import com.weltano.sdk.wxview.mvp.BaseView;

import java.util.Date;

public class UserInfoContract {

    interface View extends BaseView {

        void showUserInfo(UserBean userBean);

        void showError(String error);

        void refreshSex(int value);

        void refreshBirthday(Date birthday);
    }

    interface Present extends BasePresent {

        void updateAvatar(Bitmap bitmap);

        void updateSex(int value);

        void updateBirthday(Date birthday);

        Date getUserBirthday();

        void reloadUserInfo();
    }
}
