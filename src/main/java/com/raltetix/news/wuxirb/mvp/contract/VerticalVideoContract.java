package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.VerticalVideoContentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * Description:VerticalVideoActivity的契约
 * ================================================
 */
public interface VerticalVideoContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，提供各种提示类型如: 提示语,碎片提示,弹窗提示;
    interface View extends IView {

        /**
         * 竖版视频付费接口
         */
        void maccSubAccountResult(String result, int position);

        /**
         * @param position 第几个视频
         */
        void getVideoPlayAuthResult(LiveVideoBean data, String position);

        /**
         * @see 竖版视频详情
         */
        void listVerticalVideoDetailResult(VerticalVideoContentBean data);

        /**
         * @see 保存点赞
         */
        void saveLikeResult(int status, boolean isSuccess, int likeCount);

        /**
         * @see 保存收藏
         */
        void saveCollectResult(int status);

        /**
         * @param data
         * @see 发表评论
         */
        void addCommentResult(CommentSucessBean data);


        /**
         * @param data
         * @see 评论列表
         */
        void listContentCommentResult(List<NewsCommentsBean> data);

        /**
         * 请求更多评论
         *
         * @param data
         */
        void listMoreContentCommentResult(List<NewsCommentsBean> data);

        /**
         * @param data
         * @see 签到
         */
        void getSignResult(JiFenTaskListBean.SignTasksBean data);


        /**
         * @return
         * @see 获取上下文
         */
        Context getContext();
    }

    //用来定义Model层的接口,外部不需要关心Model是如何实现的
    interface Model extends IModel {

        /**
         * @param api
         * @param param 为接口添加参数
         * @param from
         * @return
         * @see 竖版视频付费接口
         */
        Observable<BaseResponse<String>> maccSubAccount(String api, String param, String from);

        /**
         * 用户获取直播视频的播放地址等信息
         *
         * @param videoId 视频产品Id
         */
        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);

        /**
         * @param api
         * @param contentId
         * @param param
         * @return
         * @see 竖版视频详情
         */
        Observable<BaseResponse<VerticalVideoContentBean>> listVerticalVideoDetail(String api, String contentId, String param);


        /**
         * @param appId
         * @param userId
         * @param contentId
         * @return
         * @see 保存点赞
         */
        Observable<BaseResponse<String>> saveLike(String appId, int userId, String contentId);

        /**
         * @param appId
         * @param userId
         * @param contentId
         * @return
         * @see 保存收藏
         */
        Observable<BaseResponse<String>> saveCollect(String appId, String userId, int contentId);

        /**
         * @param appId
         * @param userId
         * @param parentId
         * @param content
         * @return
         * @see 发表评论
         */
        Observable<BaseResponse<CommentSucessBean>> addComment(String appId, String userId, String parentId, String content);

        /**
         * @param contentId
         * @param appId
         * @param userId
         * @param pageIndex
         * @return
         * @see 评论列表
         */
        Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String contentId, String appId, String userId, Integer pageIndex);


        /**
         * 请求更多评论
         *
         * @param contentId 内容id
         * @param appId     xml返回的appId
         * @param userId    登录的用户Id
         * @param lastId    当前所有评论中最小的id
         * @param pageSize  评论条数
         * @return
         */
        Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(String contentId, String appId, String userId, String lastId, String pageSize);


        /**
         * 签到
         *
         * @param userId
         * @param taskId
         * @return
         */
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> toSign(String userId, String taskId);
    }


}
