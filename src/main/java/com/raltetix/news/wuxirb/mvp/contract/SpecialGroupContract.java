/*
 * Declares a topic screen View and Model. getTopicInfo yields the SpecialInfoBean that
 * getTopicInfoResult takes. The other Model calls cover live reservation, collecting, video play
 * auth, toOrderLook and log upload, each as an RxJava Observable of BaseResponse.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * 展示 {@link SpecialGroupContract} 的契约类
 * <p>
 * ================================================
 */
public interface SpecialGroupContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void getTopicInfoResult(SpecialInfoBean topicInfo);

        void saveCollectResult(int status, int position);

        Context getContext();

        void getVideoPlayAuthResult(LiveVideoBean videoById) ;

        void noInterNet();

        void toOrderLookResult(int status) ;

        /**
         * Takes the live id and list position, so the View can mark one row.
         */
        void getReservationLiveResult(String liveId, int position);
    }

    interface Model extends IModel {

        /**
         * pubNum is a primitive int while the other three arguments are Strings, so pubNum can
         * never be null.
         */
        Observable<BaseResponse<SpecialInfoBean>> getTopicInfo(String accessToken, String nodeUuid, String sortType,int pubNum);

        Observable<BaseResponse<String>> getReservationLive(String liveNodeId, String accessToken);

        Observable<BaseResponse<String>> saveCollect(String accessToken, String nodeUuid);

        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);

        Observable<BaseResponse<String>> toOrderLook(String liveNodeId, String accessToken);

        Observable<BaseResponse<String>> logsUpload(String userId,String logsInfo);
    }

}
