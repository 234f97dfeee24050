/*
 * Declares the view and model sides of phone binding: sending an SMS code, checking it and
 * changing the user's mobile number.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.VerCodeToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 */
public interface BindPhoneWXGCContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void modifyMobileResult(String userId);

        /**
         * Takes no argument, so the Boolean wrapped by sendSingleSms does not reach the view
         * through this callback.
         */
        void sendSingleSmsResult();

        /**
         * Gets the VerCodeToken type that checkSmsCode returns.
         */
        void checkSmsCodeResult(VerCodeToken phone);
    }

    //此对象负责进行数据获取的操作, 比如进行 Retrofit 的请求, 本地数据的获取
    interface Model extends IModel {

        //验证短信验证码
        Observable<BaseResponse<VerCodeToken>> checkSmsCode(String phone, String smsCode);

        //发送短信验证码
        Observable<BaseResponse<Boolean>> sendSingleSms(String phone);

        //修改用户手机号
        Observable<BaseResponse<Boolean>> modifyMobile(String contentId, String userId, String comment);
    }
}
