/*
 * Pairs a feedback View with a Model that posts feedback, fetches the feedback type and uploads
 * several files at once.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface FeedBackContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Context getContext();
        void feedBackResult();
        void getFeedBackTypeResult(String feedBackType);
        void multiUploadResult(List<String> imgUrls);

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Up to three images go in as separate strings; feedBackResult takes no argument, so the
         * Boolean payload is not passed on to the View.
         */
        Observable<BaseResponse<Boolean>> feedback(String feedBackType, String userId, String content, String name, String img1, String img2, String img3);
        Observable<BaseResponse<String>> getFeedBackType();
        /**
         * Parameters go in as a string-to-string map, and the returned string list matches the
         * imgUrls that multiUploadResult takes.
         */
        Observable<BaseResponse<List<String>>> multiUpload(HashMap<String, String> option);
    }
}
