/*
 * Contract between the subject-collection screen and CollectSubjectListPresenter. It covers one
 * list request and one removal, each answered through its own ViewModel handler.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.subject.SubjectCollectionListResult;
import mobile.dravator.model.user.DelSubjectCollectionResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface CollectSubjectListWrapper {
    interface Presenter extends IBasePresenter {
        void getSubjectCollectionList(String uerID, int pageSize, int pageNum);

        /**
         * The user id comes first here, while CollectListWrapper.removeCollection takes the ids
         * first.
         */
        void removeSubjectCollect(String userID, String ids);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleSubjectCollectionListResult(SubjectCollectionListResult ret);

        void handleDelSubjectCollectResult(DelSubjectCollectionResult ret);
    }
}
