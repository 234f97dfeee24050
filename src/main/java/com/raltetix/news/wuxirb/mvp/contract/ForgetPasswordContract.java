/*
 * Declares the SMS steps for a forgotten password: send a code to a phone, then check the phone
 * and code together, which yields a VerCodeToken for checkSmsCodeResult.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.VerCodeToken;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ForgetPasswordContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void sendSingleSmsResult();
        void checkSmsCodeResult(VerCodeToken verCodeToken);

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * sendSingleSmsResult takes no value, so the Boolean payload stays with the caller.
         */
        Observable<BaseResponse<Boolean>> sendSingleSms(String phone);
        Observable<BaseResponse<VerCodeToken>> checkSmsCode(String phone,String verCode);
    }
}
