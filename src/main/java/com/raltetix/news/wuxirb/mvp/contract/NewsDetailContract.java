/*
 * Covers the article detail screen: content detail, comments and their replies, and questions to
 * the author. It also covers subscriptions, collecting, likes, live and viewing reservations,
 * video play credentials, points tasks, recommended articles and log upload. Every Model request
 * returns an Observable of BaseResponse, and every request except logsUpload has a matching View
 * callback. Two of the callbacks carry a list position next to their result.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.ContentQADetailBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

public interface NewsDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends ViewForList {
        /**
         * Receives the NewsDetailBean fetched by contentId, userId and clientId.
         */
        void getContentDetailResult(NewsDetailBean newsDetailBean);

        void addCommentResult(CommentSucessBean commentSucessBean);

        /**
         * Receives the question record from askQuestion, which sends privacy as the isPrivacy
         * string.
         */
        void askQuestionResult(ContentQADetailBean contentQADetailBean);

        void listContentDialogResult(List<ContentQADetailBean> contentQADetailBeans);

        void listContentCommentResult(List<NewsCommentsBean> newsCommentsBeans);

        /**
         * Kept separate from listContentCommentResult because the two Model requests differ: the
         * more variant adds a type argument and sends pageSize as a String instead of an Integer.
         */
        void listMoreContentCommentResult(List<NewsCommentsBean> newsCommentsBeans);

        /**
         * Receives replies fetched by commentId with an Integer pageIndex.
         */
        void listReplyCommentResult(List<NewsCommentsReplyBean> newsCommentsReplyBeans);

        /**
         * Takes no arguments, although subAccount yields a String and is called with an isFocus
         * flag.
         */
        void subAccountResult();

        void saveCollectResult(int type);

        /**
         * The like request takes its state as an int named State, placed between contentId and
         * userId.
         */
        void saveLikeResult();

        Context getContext();

        /**
         * Gets back only the list position from the viewing reservation, not its String payload.
         */
        void toOrderLookResult(int position);

        void getReservationLiveResult(String message, int position);

        void getVideoPlayAuthResult(LiveVideoBean liveVideoBean);

        /**
         * Receives the articles that getRecommendContent selects by a tag string and the current
         * article id.
         */
        void getRecommendContentResult(List<CommonNewContentBean> data);

        /**
         * Receives the SignTasksBean from pointsEntry, whose arguments are userId and then
         * pointsTaskId.
         */
        void getPointEntityResult(JiFenTaskListBean.SignTasksBean signTasksBean);

        void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean);

        /**
         * Redeclared from ViewForList with the same signature; both flags keep the meaning given
         * there.
         */
        @Override
        void endRefreshOrLoadMore(boolean isRefresh, boolean isLoadMore);
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓
    interface Model extends IModel {
        //文章详情
        Observable<BaseResponse<NewsDetailBean>> getContentDetail(String contentId, String userId, String clientId);

        //添加评论
        Observable<BaseResponse<CommentSucessBean>> addComment(String content, String newsId, String userId, String parentId);

        //向作者提问的需要参数
        Observable<BaseResponse<ContentQADetailBean>> askQuestion(String contentId, String question, String userId, String isPrivacy);

        //评论记者列表
        Observable<BaseResponse<List<ContentQADetailBean>>> listContentDialog(String contentId, String userId);

        //文章评论列表
        Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String contentId, String userId, String pageNum, Integer pageSize);

        //文章更多评论列表
        Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(String type, String contentId, String userId, String pageNum, String pageSize);

        //评论的回复列表
        Observable<BaseResponse<List<NewsCommentsReplyBean>>> listReplyComment(String commentId, String userId, Integer pageIndex);

        //订阅公众号
        Observable<BaseResponse<String>> subAccount(String contentId, String userId, String isFocus);

        //收藏
        Observable<BaseResponse<String>> saveCollect(String contentId, String userId);

        //点赞
        Observable<BaseResponse<String>> saveLike(String contentId, int State, String userId);

        //预约直播
        Observable<BaseResponse<String>> getReservationLive(String contentId, String userId);

        //预约看房
        Observable<BaseResponse<String>> toOrderLook(String contentId, String userId);

        //获取视频播放凭证
        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);

        //获取积分任务
        Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String userId);

        //获取积分实体
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String userId, String pointsTaskId);

        //推荐文章列表
        Observable<BaseResponse<List<CommonNewContentBean>>> getRecommendContent(String tagString, String currentId);

        /**
         * No View callback takes this request's String payload.
         */
        Observable<BaseResponse<String>> logsUpload(String type, String content);
    }
}
