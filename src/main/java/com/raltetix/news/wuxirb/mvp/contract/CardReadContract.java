/*
 * Declares the view and model sides of a card reading screen that covers comments, likes,
 * collecting, card news lists, video playback auth and points tasks. Model methods return
 * Observables of BaseResponse, and the view callbacks take the unwrapped bean or list.
 * saveCollectResult and saveLikeResult take nothing, so the view learns only that those calls
 * finished.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * 展示 {@link IModel} 和 View 的契约类
 */
public interface CardReadContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends ViewForList {

        void saveCollectResult();

        void addCommentResult(CommentSucessBean data);

        void saveLikeResult();

        /**
         * Two callbacks with the same list type let the view tell results of listContentComment
         * apart from those of listMoreContentComment.
         */
        void listContentCommentResult(List<NewsCommentsBean> data);

        void listMoreContentCommentResult(List<NewsCommentsBean> data);

        void getVideoPlayAuthResult(LiveVideoBean bean);

        void getListCardNewsResult(List<CommonNewContentBean> list);

        void getPointEntityResult(JiFenTaskListBean.SignTasksBean signTasksBean);

        void getJiFenTaskListResult(JiFenTaskListBean jiFenTaskListBean);

        @Override
        void endRefreshOrLoadMore(boolean has_more, boolean isNoMoreData);
    }

    //此对象负责进行数据获取的操作, 比如进行 Retrofit 的请求, 本地数据的获取
    interface Model extends IModel {
        //直播视频
        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);

        //获取评论列表
        Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String commentId, String contentId, String siteId, Integer page);

        /**
         * All five parameters are Strings, including both siteId and siteId1, so a swapped
         * argument still compiles; keep the declared order.
         */
        Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(String commentId, String contentId, String siteId, String userId, String siteId1);

        //点赞
        Observable<BaseResponse<String>> saveLike(String contentId, int state, String userId);

        //收藏
        Observable<BaseResponse<String>> saveCollect(String contentId, String userId);

        //评论
        Observable<BaseResponse<CommentSucessBean>> addComment(String title, String contentId, String siteId, String state);

        //获取卡片新闻列表
        Observable<BaseResponse<List<CommonNewContentBean>>> getListCardNews(String siteId, String userId, String videoId);

        //获取积分签到任务
        Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String userId);

        //积分详情签到的任务
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String userId, String watchVideo);

        Observable<BaseResponse<String>> logsUpload(String userId, String title);
    }
}
