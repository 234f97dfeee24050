/*
 * Pairs the subject-collect contracts: the presenter collects a subject or asks if it is
 * collected, and the view model gets a typed result for each.
 */
package net.dravator.mobile.presenter.circle;

import mobile.dravator.model.subject.CollectSubjectResult;
import mobile.dravator.model.subject.SubjectIsCollectResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface SubjectCollectWrapper {

    public interface ViewModel extends IBaseView<Presenter> {
        void handleCollectSubjectResult(CollectSubjectResult result);
        void handleSubjectIsCollectResult(SubjectIsCollectResult result);
    }

    public interface Presenter extends IBasePresenter {
        void collectSubject(String userId,String subjectId);
        void subjectIsCollect(String userId,String subjectId);
    }
}
