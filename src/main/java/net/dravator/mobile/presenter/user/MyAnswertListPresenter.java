/*
 * Asks for one page of a user's replies and passes the MyReplayListResult back to the view model.
 * getMyReplyListResult packs the paging inputs into a Bundle tagged "MYREPLYLIST" for requestData.
 * handleReply forwards only replies that carry that tag.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.replay.MyReplayListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

/**
 * 类描述：我的回复Presenter
 *
 */
public class MyAnswertListPresenter extends BasePresenter implements MyAnswerListWrapper.Presenter {
    private MyAnswerListWrapper.ViewModel viewModel;

    public MyAnswertListPresenter(Context context, MyAnswerListWrapper.ViewModel viewModel) {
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
    public void getMyReplyListResult(String userId, String subjectId, int pageNum, int pageSize) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "MYREPLYLIST");
        bundle.putString("userId", userId);
        bundle.putString("subjectId", subjectId);
        // pageNum and pageSize are passed on as given, with no range check, so zero or negative
        // values reach requestData unchanged.
        bundle.putInt("pageSize", pageSize);
        bundle.putInt("pageNum", pageNum);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");
            if (requestCode.equals("MYREPLYLIST")) {
                MyReplayListResult result = (MyReplayListResult) bundle.getParcelable("ret");
                viewModel.handleMyReplyListResult(result);
            }
        }
    }
}
