/*
 * Declares a list of upcoming lives that can be booked: the Model pages the preview lives and
 * reserves one by live id and user id.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface LiveVideoBookingContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Takes a list position that the Model call does not return, so the caller must keep it
         * until the reservation result arrives.
         */
        void getReservationLiveResult(String result, int position);
        /**
         * Also takes the page number that was requested.
         */
        void getListPreviewLiveResult(List<HomeLiveContentDetailBean> liveList, int pageNum);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<HomeLiveContentDetailBean>>> getListPreviewLive(String columnId, String userId, int pageNum, int pageSize);
        Observable<BaseResponse<String>> getReservationLive(String liveId, String userId);
    }

}
