/*
 * Loads pages of bursts. getBurstList sends a GETBURSTLIST request, and handleReply hands the
 * GetBurstListResult to the view. start binds the view before onStart, and stop calls onStop.
 */
package net.dravator.mobile.presenter.news;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.burst.GetBurstListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class BurstNewsListPresenter extends BasePresenter implements BurstNewsListWrapper.Presenter {

    private BurstNewsListWrapper.ViewModel viewModel;

    public BurstNewsListPresenter(Context context, BurstNewsListWrapper.ViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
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
    protected void handleReply(Bundle data) {
        if (data != null){
            data.setClassLoader(context.getClassLoader());
            String reqCode = data.getString("requestCode");
            // Every reply must carry a requestCode; other codes are skipped.
            if (reqCode.equals("GETBURSTLIST")){
                GetBurstListResult result = data.getParcelable("ret");
                viewModel.handleGetBurstListResult(result);
            }
        }
    }

    @Override
    public void getBurstList(String appid, int pageNum, int pageSize) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETBURSTLIST");
        data.putString("userId", appid);
        data.putInt("pageNum", pageNum);
        data.putInt("pageSize", pageSize);

        requestData(data);
    }
}
