/*
 * Contract pairing a paged report-list request for a scene with a view callback that receives the
 * GetReportListResult reply.
 */
package net.dravator.mobile.presenter.live;

import mobile.dravator.model.scene.GetReportListResult;

import net.dravator.mobile.presenter.base.IBasePresenter;
import net.dravator.mobile.presenter.base.IBaseView;

public interface LiveReportWrapper {
    interface ViewModel extends IBaseView<Presenter> {

        void handleGetReportList(GetReportListResult result);

    }


    interface Presenter extends IBasePresenter {

        void getReportList(String sceneId, int pageSize, int pageNo);
    }
}
