package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsDetailBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

/**
 * ================================================
 * Description:TalkDetailActivity的契约
 * ================================================
 */
public interface TalkDetailContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，提供各种提示类型如: 提示语,碎片提示,弹窗提示;
    interface View extends ViewForList {
        /**
         * 保存点赞
         */
        void saveLikeResult();

        /**
         * 保存收藏
         */
        void saveCollectResult();

        /**
         * 添加评论
         */
        void addCommentResult(CommentSucessBean data);

        /**
         * 请求评论列表
         */
        void listContentCommentResult(List<NewsCommentsBean> data);

        /**
         * 获取新闻详情
         * @param data
         */
        void getContentDetailResult(NewsDetailBean data);

        /**
         * @event 获取是否签过到，获取积分任务
         */
        void getJiFenTaskListResult(JiFenTaskListBean data);

        /**
         * 获取当前签到返回结果
         * @param tasksBean
         */
        void getPointEntityResult(JiFenTaskListBean.SignTasksBean tasksBean);

        /**
         * 请求更多评论
         * @param data
         */
        void listMoreContentCommentResult(List<NewsCommentsBean> data);

        /**
         * 结束刷新或加载更多
         */
        @Override
        void endRefreshOrLoadMore(boolean isRefresh, boolean isSuccess);

        /**
         * @see  获取上下文
         * @return
         */
        Context getContext();

    }

    //用来定义Model层的接口,外部不需要关心Model是如何实现的
    interface Model extends IModel {

        /**
         * 保存点赞
         * @param userId
         * @param type   0-评论，1-新闻，4-专题')
         * @param contentId
         * @return
         */

        Observable<BaseResponse<String>> saveLike(String userId, int type, String contentId);

        /**
         * 保存收藏
         * @param userId
         * @param contentId
         * @return
         */
        Observable<BaseResponse<String>> saveCollect(String userId, String contentId);

        /**
         * 添加评论
         * @param appId
         * @param userId
         * @param parentId
         * @param content
         * @return
         */
        Observable<BaseResponse<CommentSucessBean>> addComment(String appId, String userId, String parentId, String content);

        /**
         * 请求评论列表
         * @param contentId
         * @param appId
         * @param userId
         * @param pageIndex
         * @return
         */
        Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String contentId,String appId,String userId,Integer pageIndex);
        /**
         * 请求更多评论
         * @param contentId   内容id
         * @param appId       xml返回的appId
         * @param userId      登录的用户Id
         * @param lastId   当前所有评论中最小的id
         * @param pageSize    评论条数
         * @return
         */
        Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(String contentId,String appId,String userId,String lastId,String pageSize);

        /**
         * 获取新闻详情
         * @param userId
         * @param appId
         * @param contentId
         * @return
         */
        Observable<BaseResponse<NewsDetailBean>> getContentDetail(String userId, String appId, String contentId);

        /**
         * @event 获取是否签过到，获取积分任务
         * @param userId
         * @return
         */
        Observable<BaseResponse<JiFenTaskListBean>> listPointsTask(String userId);


        /**
         * 积分录入
         * @param userId
         * @param taskId
         * @return
         */
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> pointsEntry(String userId, String taskId);

        /**
         * @see 日志上传
         * @return
         */
        Observable<BaseResponse<String>> logsUpload(String api, String param);


    }
}
