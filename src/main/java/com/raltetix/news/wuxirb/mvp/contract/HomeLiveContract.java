/*
 * Declares the home live screen: a View built on ViewForList, and a Model for the live list, the
 * preview and finished lists, reservations and a live's report feed. The paged calls take a page
 * number and a page size, except getListLiveReport, which takes a single page value. Each Model
 * payload type matches the parameter of one View result method.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeLiveContentDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveReportBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

public interface HomeLiveContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends ViewForList {
        Context getmContext();
        void getLiveListResult(HomeLiveContentBean homeLiveContentBean);
        void getListPreviewLiveResult(List<HomeLiveContentDetailBean> liveList);
        void getListFinishedLiveResult(List<HomeLiveContentDetailBean> liveList);
        void getReservationLiveResult(String result);
        void getListLiveReportResult(List<LiveReportBean> list);
        /**
         * A callback with no payload, separate from the result methods.
         */
        void noInterNet();

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<HomeLiveContentBean>> getLiveList(String columnId, String userId, int pageNum, int pageSize);
        Observable<BaseResponse<List<HomeLiveContentDetailBean>>> getListPreviewLive(String columnId, String userId, int pageNum, int pageSize);
        /**
         * Unlike getLiveList and getListPreviewLive, this call takes no user id.
         */
        Observable<BaseResponse<List<HomeLiveContentDetailBean>>> getListFinishedLive(String columnId, int pageNum, int pageSize);
        /**
         * Takes the live id first, then the user id; the String payload matches
         * getReservationLiveResult's parameter.
         */
        Observable<BaseResponse<String>> getReservationLive(String liveId, String userId);
        Observable<BaseResponse<List<LiveReportBean>>> getListLiveReport(String liveId, int page);
    }
}
