/*
 * Asks for one page of a user's subjects and passes the MySubjectListResult back to the view
 * model. getMySubjectListResult tags the Bundle "MYSUBJECTLIST" and hands it to requestData.
 * handleReply sets the app class loader and forwards only replies with that tag.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.subject.MySubjectListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

/**
 * 类描述：专辑ListPresenter
 *
 */
public class MySubjectListPresenter extends BasePresenter implements MySubjectListWrapper.Presenter {
    private MySubjectListWrapper.ViewModel viewModel;

    public MySubjectListPresenter(Context context, MySubjectListWrapper.ViewModel viewModel) {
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
    public void getMySubjectListResult(String userId, int pageNum, int pageSize) {
        Bundle bundle = new Bundle();
        // handleReply matches this exact tag, so the two must be changed together.
        bundle.putString("requestCode", "MYSUBJECTLIST");
        bundle.putString("userId", userId);
        bundle.putInt("pageSize", pageSize);
        bundle.putInt("pageNum", pageNum);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");
            if (requestCode.equals("MYSUBJECTLIST")) {
                // If "ret" is missing, the view model gets null; any other type stored there makes
                // the cast throw.
                MySubjectListResult result = (MySubjectListResult) bundle.getParcelable("ret");
                viewModel.handleMySubjectListResult(result);
            }
        }
    }

}
