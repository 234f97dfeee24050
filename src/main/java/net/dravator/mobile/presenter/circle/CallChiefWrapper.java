/*
 * Pairs the two contracts for calling a chief: the presenter issues top-subject and call-editor
 * requests, and the view model gets one typed result for each.
 */
package net.dravator.mobile.presenter.circle;

import mobile.dravator.model.subject.CallEditorResult;
import mobile.dravator.model.subject.MySubjectTopResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface CallChiefWrapper {

    public interface ViewModel extends IBaseView<Presenter> {
        void handleMySubjectTopResult(MySubjectTopResult result);
        void handleCallEditorResult(CallEditorResult result);
    }

    public interface Presenter extends IBasePresenter {
        void getMySubjectTop(String userId,String secondId);
        void callEditor(String userId,String subjectId);
    }
}
