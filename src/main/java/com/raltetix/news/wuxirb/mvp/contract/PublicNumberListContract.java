/*
 * Declares the View callbacks and Model requests for a list screen. It loads wxh news and detail,
 * handles collecting, subscription, video play auth and live reservation, and uploads logs. Every
 * Model method returns an RxJava Observable of BaseResponse. The View callbacks mostly take the
 * unwrapped payload, a status and, for some row actions, a list position.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.WxhDetailNewBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * 展示 {@link PublicNumberListContract} 的契约类
 * <p>
 * ================================================
 */
public interface PublicNumberListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        /**
         * status and position are ints, and position ties the collect result back to one row.
         */
        void saveCollectResult(int status, int position);

        void getVideoPlayAuthResult(LiveVideoBean videoPlay);

        void subscribeWeChatResult(int status);

        void subCancelWxhSucess(String kindName, String id);

        /**
         * Unlike the other results in this View, status here is a String.
         */
        void getReservationLiveResult(String status, int position);

        void toOrderLookResult(int status);

        /**
         * pageNum is handed back with the list, which lets the View tell a first page from a later
         * one.
         */
        void wxhNewsList(List<CommonNewContentBean> talkArticleList, int pageNum);

        void getWeChatInfoResult(PublicNumberBean publicNumberBean);

        void wxHDetail(WxhDetailNewBean wxhDetailNewBean);

        void noInternet();
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> saveCollect(String accessToken, String nodeUuid);

        Observable<BaseResponse<String>> subscribeWeChat(String userId, String wxhId);

        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);

        Observable<BaseResponse<String>> getReservationLive(String liveNodeId, String accessToken);

        Observable<BaseResponse<String>> toOrderLook(String liveNodeId, String accessToken);

        /**
         * Paged by a boxed Integer pageId, which may be null, while wxhNewsList pages with
         * primitive ints.
         */
        Observable<BaseResponse<List<PublicNumberListBean>>> listWeChatContentInfo(String accessToken, String userId, Integer pageId);

        /**
         * page and pageSize are primitive ints, so neither can be null.
         */
        Observable<BaseResponse<List<CommonNewContentBean>>> wxhNewsList(String wxhId, String userId, int page, int pageSize);

        Observable<BaseResponse<String>> subCancleWxh(String categoryId, String accessToken, String type);

        /**
         * Yields the PublicNumberBean that getWeChatInfoResult takes.
         */
        Observable<BaseResponse<PublicNumberBean>> getWeChatInfo(String userId, String wxhId);

        Observable<BaseResponse<WxhDetailNewBean>> wxhDetail(String wxhId, String userId);

        Observable<BaseResponse<String>> unSubscribeWeChat(String userId, String wxhId);

        Observable<BaseResponse<String>> logsUpload(String userId, String logsInfo);
    }

}
