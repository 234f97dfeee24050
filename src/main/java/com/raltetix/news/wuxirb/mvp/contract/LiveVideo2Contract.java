/*
 * Declares a live video screen: the online count, a Tencent user signature, comments, live detail,
 * playback authorization, likes and favourites. Model calls return Observables of BaseResponse,
 * the View methods take the unwrapped payloads, and getVideoPlayAuthFail is the only failure
 * callback. logsUpload has no View counterpart, and saveLikeResult and saveCollectResult take no
 * argument.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.TencentImBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface LiveVideo2Contract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Context getContext();
        void getLiveOnlineCountResult(int count);
        void getTencentUserSigResult(TencentImBean tencentImBean);
        void addCommentResult(CommentSucessBean commentSucessBean);
        void listContentCommentResult(List<NewsCommentsBean> list);
        void listMoreContentCommentResult(List<NewsCommentsBean> list);
        void getLiveDetailResult(LiveVideoDetailBean liveVideoDetailBean);
        void getVideoPlayAuthResult(LiveVideoBean liveVideoBean);
        void getVideoPlayAuthFail();

        void saveLikeResult();
        void saveCollectResult();

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The Integer payload lines up with getLiveOnlineCountResult's int parameter, so a null
         * count passed straight through would throw a NullPointerException on unboxing.
         */
        Observable<BaseResponse<Integer>> getLiveOnlineCount(String liveId);
        Observable<BaseResponse<TencentImBean>> getTencentUserSig(String contentId, String columnId, String login);
        Observable<BaseResponse<CommentSucessBean>> addComment(String columnId, String userId, String content, String type);
        /**
         * The first page takes a page size only; listMoreContentComment adds a pageFlag, takes the
         * page number and size as strings, and reports to a separate View method.
         */
        Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String contentId, String columnId,String userId,Integer pageSize);
        Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(String contentId, String pageFlag, String columnId, String pageNum, String pageSize);
        Observable<BaseResponse<LiveVideoDetailBean>> getLiveDetail(String contentId, String user);
        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String id);
        Observable<BaseResponse<String>> logsUpload(String dateTime,String info);
        /**
         * columnId is an int here, while saveCollect in LiveVideoContract takes no column id.
         */
        Observable<BaseResponse<String>> saveCollect(String contentId, String type, int columnId);
        Observable<BaseResponse<String>> saveLike(String contentId, int columnId,String type);
    }
}
