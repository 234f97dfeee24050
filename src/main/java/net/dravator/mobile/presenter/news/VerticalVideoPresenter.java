/*
 * Fetches article details for a vertical video screen. getArticalDetails sends a GETARTICALDETAIL
 * Bundle through requestData, and handleReply passes the returned "ret" Parcelable to the view.
 * start registers this presenter with the view and then starts the base presenter; stop only stops
 * it.
 */
package net.dravator.mobile.presenter.news;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.content.GetArticleDetailsResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class VerticalVideoPresenter extends BasePresenter implements VerticalVideoWrapper.Presenter {

    private VerticalVideoWrapper.ViewModel viewModel;

    public VerticalVideoPresenter(Context context, VerticalVideoWrapper.ViewModel viewModel) {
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
    public void getArticalDetails(String contentId, String appId, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETARTICALDETAIL");
        bundle.putString("contentId", contentId);
        bundle.putString("appid", appId);
        bundle.putString("userId", userId);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            // The class loader lets the Bundle rebuild the GetArticleDetailsResult Parcelable.
            bundle.setClassLoader(context.getClassLoader());
            // requestCode is not checked here, so every non-null reply is read as article details.
            GetArticleDetailsResult result = bundle.getParcelable("ret");
            viewModel.handleGetArticalDetails(result);
        }
    }
}
