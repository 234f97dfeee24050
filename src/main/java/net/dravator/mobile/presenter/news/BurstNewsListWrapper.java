/*
 * Contract for the burst list screen: getBurstList requests a page, and handleGetBurstListResult
 * receives it.
 */
package net.dravator.mobile.presenter.news;

import mobile.dravator.model.burst.GetBurstListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface BurstNewsListWrapper {
    interface ViewModel extends IBaseView<Presenter>{
        void handleGetBurstListResult(GetBurstListResult result);
    }

    interface Presenter extends IBasePresenter {
        void getBurstList(String appid, int pageNum,int pageSize);
    }
}
