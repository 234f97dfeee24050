/*
 * Contract for a subject list: the presenter requests it by user id, type and index, and the view
 * receives the result through handleMySubjectListResult.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.subject.MySubjectListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface MySubjectListWrapper {


    interface ViewModel extends IBaseView<Presenter> {

        void handleMySubjectListResult(MySubjectListResult result);
    }

    interface Presenter extends IBasePresenter {

        void getMySubjectListResult(String userId, int type, int index);
    }
}
