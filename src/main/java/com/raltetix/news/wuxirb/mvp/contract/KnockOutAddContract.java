/*
 * Declares adding and editing a report entry with images: the Model adds or updates an entry and
 * uploads one file or several, and the View is told of each add, update and multi-upload.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface KnockOutAddContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Context getContext();
        void updateBurstResult();
        void addBurstResult();
        void multiUploadResult(List<String> imgUrls);

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Adding takes a user id and one image string; updating targets an existing bounceId and
         * takes no image.
         */
        Observable<BaseResponse<String>> addBurst(String userId,String title, String content, String address, String image1, String latitude, String longitude);
        Observable<BaseResponse<String>> updateBurst(String bounceId,String title, String content, String address, String latitude, String longitude);
        /**
         * Has no matching View callback; only multiUpload results reach multiUploadResult.
         */
        Observable<BaseResponse<String>> upload(String businessName,String filePath);
        Observable<BaseResponse<List<String>>> multiUpload(HashMap<String, String> option);
    }
}
