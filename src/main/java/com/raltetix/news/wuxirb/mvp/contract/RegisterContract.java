/*
 * Declares registration through regist or registerbythird and SMS sending through sendSingleSms,
 * each returning an RxJava Observable of BaseResponse, with View callbacks for their results.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.UserBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link RegisterContract} 的契约类
 * <p>
 * ================================================
 */
public interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void result(String status,String errorMsg);

        void sendSingleSmsResult();

        void registerbythirdResult(UserBean userBean);
    }

    interface Model extends IModel {

        /**
         * Takes six String arguments in a fixed order. Swapping two, such as email and mobile,
         * still compiles, so call sites must match this order.
         */
        Observable<BaseResponse<UserBean>> regist(
                String user_name, String email,String password,String mobile, String gender,String recName);

        Observable<BaseResponse<Boolean>> sendSingleSms(String mobile);

        Observable<BaseResponse<UserBean>> registerbythird(String avatarUrl, String sex, String nickname, String openId, String accessToken, String refreshToken, String serverToken, String source, String password, String gender);
    }
}
