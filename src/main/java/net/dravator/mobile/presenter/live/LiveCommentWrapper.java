package net.dravator.mobile.presenter.live;

import mobile.dravator.model.content.GetCommentListResult;
import mobile.dravator.model.replay.ReplayListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface LiveCommentWrapper {
    /**
     * Either callback may get null when the reply holds no "ret" parcelable.
     */
    interface ViewModel extends IBaseView<Presenter> {
        void handleCommentList(GetCommentListResult result);

        void handReplayListResult(ReplayListResult result);
    }


    interface Presenter extends IBasePresenter {

        void getCommentList(String contentId, int pageSize, int pageNum);

        /**
         * Its reply arrives at handReplayListResult.
         */
        void getSubjectList(String subjectId, int pageNum);
    }
}
