/*
 * Declares a leader detail screen: the Model fetches one PoliticsPersonnelDetailBean by leader id,
 * and the View receives it through getLeaderInfoResult.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.PoliticsPersonnelDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LeaderDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void getLeaderInfoResult(PoliticsPersonnelDetailBean politicsPersonnelDetailBean);

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<PoliticsPersonnelDetailBean>> getLeaderInfo(String leaderId);
    }
}
