/*
 * Fetches one burst's details. getBurstDetail sends a BURSTDETAIL request carrying the id, and
 * handleReply passes the returned GetBurstDetailResult to the view. Replies with any other
 * requestCode are ignored.
 */
package net.dravator.mobile.presenter.news;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.burst.GetBurstDetailResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class BurstDetailPresenter extends BasePresenter implements BurstDetailWrapper.Presenter {

    private BurstDetailWrapper.ViewModel viewModel;

    public BurstDetailPresenter(Context context, BurstDetailWrapper.ViewModel viewModel) {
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
            // Lets getParcelable rebuild the result class from the app's class loader.
            data.setClassLoader(context.getClassLoader());
            String reqCode = data.getString("requestCode");
            if (reqCode.equals("BURSTDETAIL")){
                GetBurstDetailResult detailResult = data.getParcelable("ret");
                viewModel.handleBurstDetail(detailResult);
            }
        }
    }

    @Override
    public void getBurstDetail(String appid) {
        Bundle data = new Bundle();
        data.putString("requestCode", "BURSTDETAIL");
        data.putString("id", appid);
        requestData(data);
    }
}
