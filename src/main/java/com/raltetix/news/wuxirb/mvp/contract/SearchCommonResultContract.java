/*
 * Declares a search result View and Model. appSearch returns a SearchAnalyticBean that
 * appSearchResult takes whole. The other Model calls cover collecting, video play auth, live
 * reservation, account subscription and log upload, each as an RxJava Observable of BaseResponse.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.SearchAnalyticBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * 展示 {@link SearchCommonResultContract} 的契约类
 * <p>
 * ================================================
 */
public interface SearchCommonResultContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        void appSearchResult(SearchAnalyticBean searchBeans);

        void saveCollectResult(int status, int position);

        void getVideoPlayAuthResult(LiveVideoBean videoById);

        void toOrderLookResult(int status) ;

        /**
         * The first argument is named liveId here, where other contracts name it status.
         */
        void getReservationLiveResult(String liveId, int position);

        void subAccountResult(String data);
    }

    interface Model extends IModel {
        /**
         * All seven arguments are Strings, pageId included, so a page number must be turned into
         * text first. Swapping sortType, timeRange or pubNum still compiles, so call sites must
         * keep this order.
         */
        Observable<BaseResponse<SearchAnalyticBean>> appSearch(String keyword, String type,String accessToken, String sortType, String timeRange, String pubNum,String pageId);

        Observable<BaseResponse<String>> saveCollect(String accessToken, String nodeUuid);

        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);

        Observable<BaseResponse<String>> toOrderLook(String liveNodeId, String accessToken);

        Observable<BaseResponse<String>> getReservationLive(String liveNodeId, String accessToken);

        Observable<BaseResponse<String>> subAccount(String userId, String type, String accountId);

        Observable<BaseResponse<String>> logsUpload(String userId, String logsInfo);
    }

}
