/*
 * Declares the view and model sides of a news feed with a configurable header: header template and
 * header content, paged news lists, live reservation and watch booking, sign-in, account
 * subscription, collecting and video playback auth. Model methods return Observables of
 * BaseResponse, and the view callbacks take either the unwrapped bean or an int status.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.HeaderTemplate;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTopBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * 展示 {@link IModel} 和 View 的契约类
 */
public interface CommonContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        void getUpdateContentResult(List<CommonNewContentBean> bean);

        void getHomeHeadListContent(HomeTopBean topBean);

        void getReservationLiveResult(String content, int status);

        /**
         * Named getmContext here, unlike the getContext of the other contracts, so implementations
         * must use this exact name.
         */
        Context getmContext();

        void getSignResult(JiFenTaskListBean.SignTasksBean signTasksBean);

        void subAccountResult(String result);

        void getHeadTemplateResult(HeaderTemplate data);

        void getVideoPlayAuthResult(LiveVideoBean bean);

        /**
         * Takes two ints, a result code and newsPosition, whereas the response from saveCollect
         * wraps a String.
         */
        void saveCollectResult(int saveCollectResult, int newsPosition);

        void toOrderLookResult(int status);
    }


    //此对象负责进行数据获取的操作, 比如进行 Retrofit 的请求, 本地数据的获取
    interface Model extends IModel {
        //获取头部模板
        Observable<BaseResponse<HeaderTemplate>> getHeadTemplate();
        //获取头部列表内容
        Observable<BaseResponse<HomeTopBean>> getHeadListContent(String siteId, String user, int channelId, int page, int size, String tag);

        //获取新闻列表内容
        Observable<BaseResponse<List<CommonNewContentBean>>> getListContent(String siteId, String user, int channelId, int page, int size, String tag);

        //预约直播
        Observable<BaseResponse<String>> getReservationLive(String contentId, String userId);

        /**
         * Sends the user id with a code string and returns the same SignTasksBean type that
         * getSignResult receives.
         */
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> toSign(String userId, String code);

        Observable<BaseResponse<String>> subAccount(String siteId, String userId, String accountId);

        Observable<BaseResponse<String>> saveCollect(String contentId, String userId);

        /**
         * Takes liveId first, then userId; toOrderLookResult receives only an int status.
         */
        Observable<BaseResponse<String>> toOrderLook(String liveId, String userId);

        //直播视频
        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);

        Observable<BaseResponse<String>> logsUpload(String userId, String title);

    }
}
