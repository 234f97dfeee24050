/*
 * Declares the view and model sides of a list screen that also handles live reservations, account
 * subscription and video playback. Model calls return RxJava Observables of BaseResponse, while
 * the view receives plain results, such as a LiveVideoBean for getVideoPlayAuth and a String for
 * subAccount.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * 展示 {@link IModel} 和 View 的契约类
 */
public interface AboutReportContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        void getReservationLiveResult(String content, int status);

        void subAccountResult(String result);

        Context getContext();

        void noInternet();

        void getVideoPlayAuthResult(LiveVideoBean bean);
    }

    //此对象负责进行数据获取的操作, 比如进行 Retrofit 的请求, 本地数据的获取
    interface Model extends IModel {
        /**
         * getReservationLive and subAccount take only String ids, so the compiler does not catch
         * swapped arguments.
         */
        Observable<BaseResponse<String>> getReservationLive(String liveId, String userId);
        Observable<BaseResponse<String>> subAccount(String siteId, String userId, String accountId);
        //新闻列表
        Observable<BaseResponse<List<CommonNewContentBean>>> listLeaderContent(String siteId, String userId, Integer pluginId);
        //直播视频
        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);
    }
}
