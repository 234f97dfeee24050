/*
 * Submits user feedback and returns the reply to the view. feedback puts the text and contact
 * details into a Bundle tagged FEEDBACK and passes it to requestData. handleReply accepts only
 * that tag, unparcels the FeedbackResult and calls the view.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.user.FeedbackResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class FeedBackPresenter extends BasePresenter implements
        FeedBackWrapper.Presenter {

    private FeedBackWrapper.ViewModel viewModel;

    public FeedBackPresenter(Context context, FeedBackWrapper.ViewModel viewModel) {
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
    public void feedback(String txt, String contactWay) {
        Bundle data = new Bundle();
        // The code here must match the one handleReply checks, or the result never reaches the
        // view.
        data.putString("requestCode", "FEEDBACK");
        data.putString("txt", txt);
        data.putString("contactWay", contactWay);
        requestData(data);
    }

    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // Lets getParcelable rebuild FeedbackResult with the app's classes.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            if (requestCode.equals("FEEDBACK")) {
                FeedbackResult ret = data.getParcelable("ret");
                viewModel.handleFeedbackResult(ret);
            }
        }
    }
}
