/*
 * Declares a reporter detail screen. The Model fetches ReporterMainBean, video play auth,
 * attentionReporter and live reservation results as RxJava Observables of BaseResponse, and the
 * View has one result callback for each.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ReporterMainBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link ReporterMainContract} 的契约类
 * <p>
 * ================================================
 */
public interface ReporterMainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getReporterDetailResult(ReporterMainBean reporterMainBean);

        void getVideoPlayAuthResult(LiveVideoBean videoPlay);

        void attentionReporterResult(String data) ;

        /**
         * Returns status as a String together with the list position.
         */
        void getReservationLiveResult(String status, int position);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ReporterMainBean>> getReporterDetail(String id,String userId);

        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);

        /**
         * type is a free String beside userId and reporterId, and the interface puts no limit on
         * its values.
         */
        Observable<BaseResponse<String>> attentionReporter(String userId, String type, String reporterId);

        Observable<BaseResponse<String>> getReservationLive(String liveNodeId, String accessToken);
    }

}
