package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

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
 * ================================================
 * Description:VideoDetailActivity的契约
 * ================================================
 */
public interface VideoDetailContract {


    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，提供各种提示类型如: 提示语,碎片提示,弹窗提示;
    interface View extends ViewForList {

        /**
         * 竖版视频付费接口
         */
        void maccSubAccountResult(String result, int position);


        /**
         * Reports the play-address result of getVideoPlayAuth together with the list position it
         * was requested for. The Model call takes only a videoId and carries no position, so
         * whoever issues the request must keep the position and pass it back here. That position
         * is how the view knows which item the data belongs to. The position is an int here, while
         * the vertical video screen passes it as a String. Keep the two apart when reusing code
         * between the screens.
         */
        void getVideoPlayAuthResult(LiveVideoBean data, int position);
        /**
         * 视频推荐列表
         * @param data
         */
        void listVideoRecommendContentResult(List<CommonNewContentBean> data);


        /**
         * 保存点赞
         */
        void saveLikeResult(int isLink, boolean status, int position);

        /**
         * 保存收藏
         */
        void saveCollectResult(int isCollect);


        /**
         * 添加评论
         */
        void addCommentResult(CommentSucessBean data);

        /**
         * 请求评论列表
         */
        void listContentCommentResult(List<NewsCommentsBean> data);

        /**
         * 请求更多评论
         * @param data
         */
        void listMoreContentCommentResult(List<NewsCommentsBean> data);


        /**
         * @event 获取签到
         */
        void getSignResult(JiFenTaskListBean.SignTasksBean data);

        /**
         * @see 获取上下文
         * @return
         */
        Context getContext();

    }

    //用来定义Model层的接口,外部不需要关心Model是如何实现的
    interface Model extends IModel {

        /**
         * @see 竖版视频付费接口
         * @param api
         * @param param 为接口添加参数
         * @param from
         * @return
         */
        Observable<BaseResponse<String>> maccSubAccount(String api, String param, String from);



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
         * @param type   0-评论，1-新闻，4-专题')
         * @return
         */
        Observable<BaseResponse<String>> saveCollect(String userId, String contentId, int type);
        /**
         * 用户获取直播视频的播放地址等信息
         *
         * @param videoId 视频产品Id
         */
        Observable<BaseResponse<LiveVideoBean>> getVideoPlayAuth(String videoId);

        /**
         * 添加评论
         *
         * @param appId
         * @param userId
         * @param parentId
         * @param content
         * @return
         */
        Observable<BaseResponse<CommentSucessBean>> addComment(String appId, String userId, String parentId, String content);

        /**
         * 请求评论列表
         *
         * @param contentId
         * @param appId
         * @param userId
         * @param pageIndex
         * @return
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
         * 视频推荐列表
         *
         * @param position
         * @param appId
         * @param userId
         * @return
         */
        Observable<BaseResponse<List<CommonNewContentBean>>> listVideoRecommendContent(String position, String appId, String userId);

        /**
         * @event 获取签到
         *
         * @return
         */
        Observable<BaseResponse<JiFenTaskListBean.SignTasksBean>> toSign(String userId, String taskId);


    }
}
