/*
 * Backs a multi-picture article viewer. The Model loads the picture list, the article flags and
 * the like and collect state, and fetches comments. It also posts comments, likes and collections.
 * Unlike the article detail contract, its View extends plain IView and the detail arrives as a
 * list of PicMoreBean. Like results carry a position, the new like state and a count.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.raltetix.news.wuxirb.mvp.model.bean.LikeCollectBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PicMoreBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PicMoreContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Receives the PicMoreBean list that getContentDetail returns for a contentId.
         */
        void getContentDetailResult(List<PicMoreBean> picMoreBeans);

        /**
         * queryContentDetail and queryLikeAndCollect both take contentId and userId but return
         * different beans, so each has its own callback.
         */
        void queryContentDetailResult(CommonNewContentBean commonNewContentBean);

        void queryLikeAndCollectResult(LikeCollectBean likeCollectBean);

        void listContentCommentResult(List<NewsCommentsBean> newsCommentsBeans);

        void listMoreContentCommentResult(List<NewsCommentsBean> newsCommentsBeans);

        void addCommentResult(CommentSucessBean commentSucessBean);

        /**
         * Receives the item position, the resulting like state and the count, while saveLike
         * itself yields only a String.
         */
        void saveLikeResult(int position, boolean isLike, int count);

        /**
         * Takes no arguments, although saveCollect in this contract is given an int type.
         */
        void saveCollectResult();

        Context getContext();
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //文章详情
        Observable<BaseResponse<List<PicMoreBean>>> getContentDetail(String contentId);

        //添加评论
        Observable<BaseResponse<CommentSucessBean>> addComment(String content, String newsId, String userId, String parentId);

        //查询文章是否推荐、收藏
        Observable<BaseResponse<CommonNewContentBean>> queryContentDetail(String contentId, String userId);

        //根据文章Id查询喜好和类型（点赞、推荐、收藏）
        Observable<BaseResponse<LikeCollectBean>> queryLikeAndCollect(String contentId, String userId);

        //文章评论列表
        Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String contentId, String userId, String pageNum, Integer pageSize);

        //文章更多评论列表
        Observable<BaseResponse<List<NewsCommentsBean>>> listMoreContentComment(String type, String contentId, String userId, String pageNum, String pageSize);

        //点赞
        Observable<BaseResponse<String>> saveLike(String contentId, int State, String userId);

        //收藏
        Observable<BaseResponse<String>> saveCollect(String contentId, String userId, int type);

    }
}
