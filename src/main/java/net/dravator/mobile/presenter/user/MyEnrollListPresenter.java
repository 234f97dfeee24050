/*
 * Asks for one page of a user's enrollment entries and passes the QueryEntryListResult back to the
 * view model. getEnrollList tags the Bundle "WXQUERYENTRYLIST" and sends it through requestData.
 * handleReply forwards only replies with that tag, reading the result from "ret".
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.entrysample.QueryEntryListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

/**
 * 类描述：我的报名ListPresenter
 *
 */
public class MyEnrollListPresenter extends BasePresenter implements MyEnrollWrapper.Presenter {
    private MyEnrollWrapper.ViewModel viewModel;

    public MyEnrollListPresenter(Context context, MyEnrollWrapper.ViewModel viewModel) {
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
    public void getEnrollList(String userId, int pageNum, int pageSize) {
        Bundle bundle = new Bundle();
        // The tag "WXQUERYENTRYLIST" is not built from the method name; handleReply compares
        // against this exact string.
        bundle.putString("requestCode", "WXQUERYENTRYLIST");
        bundle.putString("userId", userId);
        bundle.putInt("pageNum", pageNum);
        bundle.putInt("pageSize", pageSize);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");
            if (requestCode.equals("WXQUERYENTRYLIST")) {
                QueryEntryListResult result = (QueryEntryListResult) bundle.getParcelable("ret");
                viewModel.handleEnrollList(result);
            }
        }
    }
}
