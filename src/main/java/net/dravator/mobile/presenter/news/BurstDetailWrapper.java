/*
 * Contract for the burst detail screen: one request method and one matching result handler.
 */
package net.dravator.mobile.presenter.news;

import mobile.dravator.model.burst.GetBurstDetailResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface BurstDetailWrapper {
    interface ViewModel extends IBaseView<Presenter>{
        void handleBurstDetail(GetBurstDetailResult item);
    }

    interface Presenter extends IBasePresenter {
        void getBurstDetail(String id);
    }
}
