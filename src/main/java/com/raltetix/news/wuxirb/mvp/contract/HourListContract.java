/*
 * Declares a 24-hour content list whose View extends ViewForList and receives one HourContentModel
 * from the Model's getList24h.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContentModel;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonres.base.ViewForList;

public interface HourListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends ViewForList {
        void get24HourListResult(HourContentModel contentModel);

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Takes a user id, unlike the parameterless getList24h in the home contract.
         */
        Observable<BaseResponse<HourContentModel>> getList24h(String userId);
    }
}
