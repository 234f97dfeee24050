/*
 * Declares password reset, password change and registerbythird, each returning an RxJava
 * Observable of BaseResponse. The two password results carry no data to the View, and
 * registerbythird yields the UserBean its callback takes.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link SettingPasswordContract} 的契约类
 * <p>
 * ================================================
 */
public interface SettingPasswordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void resetPasswordResult();

        void modifyPasswordResult();

        void registerbythirdResult(UserBean userBean);
    }

    interface Model extends IModel {


        Observable<BaseResponse<Boolean>> resetPassword(String mobilePhone, String password, String verifyCode);

        Observable<BaseResponse<Boolean>> modifyPassword(String accessToken, String oldPassword, String newPassword);

        /**
         * Takes the same ten String arguments, in the same order, as registerbythird in
         * RegisterContract. All of them are Strings, so a swapped pair still compiles.
         */
        Observable<BaseResponse<UserBean>> registerbythird(String avatarUrl, String sex, String nickname, String openId, String accessToken, String refreshToken, String serverToken, String source, String password, String gender);
    }

}
