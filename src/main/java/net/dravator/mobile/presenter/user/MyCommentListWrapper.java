/*
 * Ties the comment-list presenter to its view: a paged comment request and an article-detail
 * request, each answered through its own callback with its own result type.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.user.MyCommentListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

/**
 * 类描述：我的评论
 *
 */
public interface MyCommentListWrapper {
    interface Presenter extends IBasePresenter {
        void getCommentList(String userId, int pageNum);
        void getArticalDetails(String contentId, String appid, String userId);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleCommentList(MyCommentListResult result);
        void handleGetArticleDetails(GetArticleDetailsResult result);
    }
}
