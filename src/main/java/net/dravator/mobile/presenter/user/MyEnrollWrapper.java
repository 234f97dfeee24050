/*
 * Ties the enrollment-list presenter to its view: a paged request by user id, answered with a
 * QueryEntryListResult.
 */
package net.dravator.mobile.presenter.user;

import mobile.dravator.model.entrysample.QueryEntryListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

/**
 * 类描述：我的报名
 *
 */
public interface MyEnrollWrapper {
    interface Presenter extends IBasePresenter {
        void getEnrollList(String userId, int pageNum, int pageSize);
    }

    interface ViewModel extends IBaseView<Presenter> {
        void handleEnrollList(QueryEntryListResult result);
    }
}
