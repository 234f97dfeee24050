/*
 * Backs the full comment list for one article. The Model lists comments and replies and posts a
 * comment, and the View receives the replies and the outcome of posting. Paging types are mixed:
 * pageNum is a String, while pageSize and the reply pageIndex are Integers.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import android.content.Context;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsBean;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsCommentsReplyBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

public interface NewsCommentsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends ViewForList {
        /**
         * Receives the position, type and comment id of a posted comment plus the avertTag and
         * avert strings, rather than the CommentSucessBean that the Model's addComment returns.
         */
        void addCommentResult(int position, int type, String commentId, String avertTag, String avert);
        void listReplyCommentResult(List<NewsCommentsReplyBean> newsCommentsReplyBeans);
        Context getContext();

        void noInternet(int location);
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //文章评论列表
        Observable<BaseResponse<List<NewsCommentsBean>>> listContentComment(String contentId,String userId, String pageNum, Integer pageSize);
        //评论的回复列表
        Observable<BaseResponse<List<NewsCommentsReplyBean>>> listReplyComment(String commentId,String userId, Integer pageIndex);
        //提交评论
        Observable<BaseResponse<CommentSucessBean>> addComment(String content, String newsId, String userId, String parentId);
    }
}
