/*
 * Defines the comment list screen's contract: the presenter posts a comment or fetches a page of
 * comments, and the view receives the matching AddCommentResult or GetCommentListResult.
 */
package net.dravator.mobile.presenter.live;

import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.GetCommentListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface CommentListWrapper {

    interface ViewModel extends IBaseView<Presenter> {
        void handleCommentList(GetCommentListResult result);

        void handleDoComment(AddCommentResult result);
    }


    interface Presenter extends IBasePresenter {
        void doComment (String contentId,int type,String comment,int isVerif,String userId,String replyId);
        void getCommentList(String contentId, int pageSize, int pageNum);
    }
}
