/*
 * Declares the detail view of a report entry: the Model loads one KnockOutBean and its reply list,
 * and the View receives each through its own result method.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockOutBean;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockReplyBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface KnockDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Context getContext();
        void getBurstInfoResult(KnockOutBean knockOutBean);
        void myBurstReplyListResult(List<KnockReplyBean> list);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Both Model calls take the same bounceId, so a caller needs it before either request.
         */
        Observable<BaseResponse<KnockOutBean>> getBurstInfo(String bounceId);
        Observable<BaseResponse<List<KnockReplyBean>>> myBurstReplyList(String bounceId);
    }
}
