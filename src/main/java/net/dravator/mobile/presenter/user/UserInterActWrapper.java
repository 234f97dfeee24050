/*
 * Pairs a view contract and a presenter contract for user interactions on content: praising and
 * unpraising, commenting, replying, collecting and uncollecting subjects, and collecting and
 * removing other items. Presenter methods take ids, flags and text, and each one has a similarly
 * named ViewModel handler that receives the typed result. ViewModel is bound to this Presenter
 * through IBaseView<Presenter>, so a view implementing it is paired with a
 * UserInterActWrapper.Presenter.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.BaseResponse;
import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.PraiseResult;
import mobile.dravator.model.replay.ReplayResult;
import mobile.dravator.model.subject.CollectSubjectResult;
import mobile.dravator.model.user.DelSubjectCollectionResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface UserInterActWrapper {
    interface ViewModel extends IBaseView<Presenter>{
        void handlePraisedResult(PraiseResult praiseResult);
        void handleUnPraisedResult(PraiseResult praiseResult);
        void handleDoComment(AddCommentResult addCommentResult);
        void handleReplyResult(ReplayResult replayResult);

        void handleCollectSubjectResult(CollectSubjectResult collectSubjectResult);
        void handleDelSubjectCollectResult(DelSubjectCollectionResult delSubjectCollectionResult);

        /**
         * Unlike the subject variants above, both general collection handlers receive a plain
         * BaseResponse rather than a dedicated result type.
         */
        void handleCollectResult(BaseResponse baseResponse);
        void handleRemoveCollectionResult(BaseResponse baseResponse);
    }

    interface Presenter extends IBasePresenter{
        void praised(String userId, String id, String appid);
        void unPraised(String userId, String id, String appid);
        void doComment(String cmtUserId, int cmtObjType, String id, int anonymity, String content,
                       String cmtParentId);
        void reply(String cmtParentId, String cmtUserId, String cmtContent, String id);

        void collectSubject(String userId, String subjectId);
        void removeSubjectCollect(String userId, String subjectId);

        void doCollect(String userId, String id, String appid, int anonymity);
        void removeCollection(String userId, String token, String id);
    }
}
