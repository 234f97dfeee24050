/*
 * Declares a talk article list View and Model. listTalkContent fetches CommonNewContentBean items
 * by id and type. The other Model calls cover collecting, account subscription, video play auth,
 * live reservation and log upload, each as an RxJava Observable of BaseResponse.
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
 * ================================================
 * 展示 {@link TalkArticleListContract} 的契约类
 * <p>
 * ================================================
 */
public interface TalkArticleListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        void saveCollectResult(int status, int position);

        void subAccountResult(String data);

        void getVideoPlayAuthResult(LiveVideoBean videoById);

        /**
         * status is a String here, paired with the row position.
         */
        void getReservationLiveResult(String status, int position);

        void toOrderLookResult(int status) ;

        Context getContext();

        void noInternet();
    }

    interface Model extends IModel {

        /**
         * Takes no page argument, unlike the paged list requests in the other contracts, so the
         * caller chooses no page.
         */
        Observable<BaseResponse<List<CommonNewContentBean>>> listTalkContent(String id, String type);

        Observable<BaseResponse<String>> saveCollect(String accessToken, String nodeUuid);

        /**
         * The arguments differ from subAccount in SearchCommonResultContract: here they are type,
         * accountId and nodeUuid, with no userId.
         */
        Observable<BaseResponse<String>> subAccount(String type, String accountId, String nodeUuid);

        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);

        Observable<BaseResponse<String>> toOrderLook(String liveNodeId, String accessToken);

        Observable<BaseResponse<String>> getReservationLive(String liveNodeId, String accessToken);

        Observable<BaseResponse<String>> logsUpload(String userId, String logsInfo);

    }

}
