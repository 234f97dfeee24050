/*
 * Connects an advertising cooperation form to a Model that looks up the city and submits an
 * AvertisingBean.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.AvertisingBean;
import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyAdvCooperationContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void getCityResult(String cityName);
        void onUploadAvertisiongListen(String message);
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<String>> getCity();
        /**
         * Declared with a raw BaseResponse, so no payload type is fixed, and the View hears back
         * only through a message string.
         */
        Observable<BaseResponse> uploadAvertising(AvertisingBean avertisingBean);
    }
}
