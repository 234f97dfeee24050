/*
 * Pairs the news detail view with its presenter. The presenter asks for article details, a page of
 * comments or related content, or posts a comment, and the view has one typed callback per request
 * kind.
 */
package net.dravator.mobile.presenter.news;

import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.content.GetCommentListResult;
import mobile.dravator.model.content.GetRelatedResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface NewsDetailWrapper {

    interface ViewModel extends IBaseView<Presenter> {

        void handleGetArticleDetails(GetArticleDetailsResult result);

        void handleCommentList(GetCommentListResult result);

        void handleDoComment(AddCommentResult result);

        void handleRelatedContent(GetRelatedResult result);
    }

    interface Presenter extends IBasePresenter {
        void getArticalDetails(String contentId, String appid, String userId);

        void getCommentList(String contentId, int pageSize, int pageNum);

        /**
         * handleDoComment in ViewModel is the callback paired with this request.
         */
        void doComment(String contentId, int appId, String content, int commentType, String userId);

        void getRelatedContent(String contentId ,int pageNo);
    }

}
