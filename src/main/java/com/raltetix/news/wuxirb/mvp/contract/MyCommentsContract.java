/*
 * Drives a my comments screen with two lists, the user's comments and the user's questions to
 * reporters, plus posting a comment. Both list callbacks hand back the page number together with
 * the items.
 */
package com.raltetix.news.wuxirb.mvp.contract;

import com.raltetix.news.wuxirb.mvp.model.bean.BaseResponse;
import com.raltetix.news.wuxirb.mvp.model.bean.CommentSucessBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsAskedReporterBean;
import com.raltetix.news.wuxirb.mvp.model.bean.MyCommentsBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.armscomponent.commonres.base.ViewForList;

public interface MyCommentsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条，和显示文字消息
    interface View extends ViewForList {
        /**
         * Its Model request listUserCommentList takes pageSize before pageNum, both as strings,
         * and has no userId parameter. Page 2 with size 10 is therefore requested as ("10", "2",
         * contentType).
         */
        void listUserCommentListResult(List<MyCommentsBean> myCommentsBeans,int pageNum);
        void listUserDialogResult(List<MyCommentsAskedReporterBean> myCommentsAskedReporterBeans,int pageNum);
        void addCommentResult(CommentSucessBean commentSucessBean);
        void noInternet();
    }

    //Model层定义接口,外部只需关心model返回的数据, 无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //用户评论列表
        Observable<BaseResponse<List<MyCommentsBean>>> listUserCommentList(String pageSize, String pageNum,String contentType);
        //用户向记者提问列表
        Observable<BaseResponse<List<MyCommentsAskedReporterBean>>> listUserDialog(String userId, int pageNum, int pageSizer);
        //提交评论
        Observable<BaseResponse<CommentSucessBean>> addComment(String content, String newsId, String userId, String parentId);
    }
}
