/*
 * Requests one page of reports for a scene and passes the parsed reply to the view model, handling
 * the single code "GETREPORTLIST". start registers the presenter with the view before the base
 * onStart runs; stop calls onStop.
 */
package net.dravator.mobile.presenter.live;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.scene.GetReportListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class LiveReportPresenter extends BasePresenter implements LiveReportWrapper.Presenter {
    private LiveReportWrapper.ViewModel viewModel;

    public LiveReportPresenter(Context context, LiveReportWrapper.ViewModel vm) {
        super(context);
        this.viewModel = vm;
    }

    @Override
    public void start() {
        viewModel.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }


    @Override
    public void getReportList(String sceneId,int pageSize,int pageNo) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETREPORTLIST");
        bundle.putString("sceneId", sceneId);
        bundle.putInt("pageSize", pageSize);
        // The page index is sent under the key "pageNo", not "pageNum" as the other presenters
        // use.
        bundle.putInt("pageNo", pageNo);
        requestData(bundle);
    }


    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            // The class loader lets getParcelable restore the report result class.
            bundle.setClassLoader(context.getClassLoader());
            String type = bundle.getString("requestCode");
            // Any other code is ignored; with no "ret" the view receives null.
            if (type.equals("GETREPORTLIST")) {
                GetReportListResult result = bundle.getParcelable("ret");
                viewModel.handleGetReportList(result);
            }
        }
    }
}
