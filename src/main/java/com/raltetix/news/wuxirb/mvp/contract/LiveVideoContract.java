/*
 * Declares the main live video screen: an Nls token, reservation, the live report feed, comments
 * and replies, live detail, online info, playback authorization, likes, favourites and like
 * counts. Model calls return Observables of BaseResponse, but several View callbacks do not take
 * the payload type. getNlsTokenResult takes a String while getNlsToken yields an NlsTokenModel,
 * and getReservationLiveResult, saveLikeResult, saveCollectResult and likeCountResult take
 * nothing. logsUpload has no View counterpart.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveOnlineBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoDetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NlsTokenModel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface LiveVideoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        Context getContext();
        void getNlsTokenResult(String token);
        void getReservationLiveResult();
        /**
         * listLiveReport pages by number and size, while listLiveReportNew takes only a size; both
         * yield LiveContentBean lists that match the first parameter here.
         */
        void listLiveReportResult(List<LiveContentBean> liveContents, Integer pageNum);
        /**
         * Takes the comment fields one by one, not the CommentSucessBean that addComment yields.
         */
        void addCommentResult(int type, int replyType, String liveId, String nickname, String content, String commentId);
        void listContentCommentResult(List<NewsCommentsBean> list);
        /**
         * Takes a pageFlag alongside the list; listContentCommentNew and listContentLiveComment
         * both yield LiveCommentsBean lists.
         */
        void listContentCommentResultNew(List<LiveCommentsBean> list, String pageFlag);
        void listReplyCommentResult(List<NewsCommentsReplyBean> list);

        void getLiveDetailResult(LiveVideoDetailBean liveVideoDetailBean);
        void getLiveOnlineVOResult(LiveOnlineBean liveOnlineBean);
        void getVideoPlayAuthResult(LiveVideoBean liveVideoBean);

        void saveLikeResult();
        void saveCollectResult();
        void likeCountResult();

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<NlsTokenModel>> getNlsToken();
        /**
         * The argument order is user id then live id, the reverse of getReservationLive in the
         * home live and booking contracts.
         */
        Observable<BaseResponse<String>> getReservationLive(String userId, String liveId);
        Observable<BaseResponse<List<LiveContentBean>>> listLiveReport(String liveId, Integer pageNum, Integer pageSize);
        Observable<BaseResponse<List<LiveContentBean>>> listLiveReportNew(String liveId, Integer pageSize);
        Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String contentId, String columnId,String userId,Integer pageSize);
        Observable<BaseResponse<List<LiveCommentsBean>>> listContentCommentNew(String contentId, String user);
        /**
         * The page number and size are Strings here, not ints.
         */
        Observable<BaseResponse<List<LiveCommentsBean>>> listContentLiveComment(String id, String userId, String pageNum, String pageSize);
        Observable<BaseResponse<List<NewsCommentsReplyBean>>> listReplyComment(String columnId,String userId,Integer pageSize);
        Observable<BaseResponse<CommentSucessBean>> addComment(String columnId, String userId, String content, String type);
        Observable<BaseResponse<LiveVideoDetailBean>> getLiveDetail(String contentId, String user);
        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String id);
        Observable<BaseResponse<String>> logsUpload(String dateTime,String info);
        /**
         * Takes no column id, unlike saveLike and likeCount, which take an int columnId.
         */
        Observable<BaseResponse<String>> saveCollect(String contentId, String type);
        Observable<BaseResponse<String>> saveLike(String contentId, int columnId,String type);
        /**
         * Same parameters as saveLike, and likeCountResult takes no argument.
         */
        Observable<BaseResponse<String>> likeCount(String contentId, int columnId,String type);
        Observable<BaseResponse<LiveOnlineBean>> getLiveOnlineVO(String liveId);
    }
}
