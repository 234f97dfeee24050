/*
 * Posts a reply to a subject through the data service and hands the typed result to its view
 * model. The request is tagged "REPLYQUESTION", and handleReply accepts only replies with that
 * code.
 */
package net.dravator.mobile.presenter.circle;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.replay.ReplayResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class SubjectReplyPresenter extends BasePresenter implements SubjectReplyWrapper.Presenter {

    private SubjectReplyWrapper.ViewModel viewModel;

    public SubjectReplyPresenter(Context context, SubjectReplyWrapper.ViewModel viewModel){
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
    public void reply(String userId, String subjectId, String content,String toUserId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "REPLYQUESTION");
        bundle.putString("userId", userId);
        bundle.putString("subjectId", subjectId);
        bundle.putString("content", content);
        // toUserId names the user being replied to, next to the author in userId.
        bundle.putString("toUserId",toUserId);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if(bundle != null) {
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");

            // Any other code is ignored; this presenter issues only this one request.
            if (requestCode.equals("REPLYQUESTION")) {
                ReplayResult result = bundle.getParcelable("ret");
                viewModel.handleReplyResult(result);
            }
        }
    }
}
