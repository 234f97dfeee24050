/*
 * Presenter that collects a subject for a user and asks whether that user has already collected
 * it, passing each typed result to its view model. Both requests carry the same userId and
 * subjectId; only the requestCode tells them apart. handleReply uses that code to choose the
 * result type.
 */
package net.dravator.mobile.presenter.circle;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.subject.CollectSubjectResult;
import mobile.dravator.model.subject.SubjectIsCollectResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class SubjectCollectPresenter extends BasePresenter implements SubjectCollectWrapper.Presenter {

    private SubjectCollectWrapper.ViewModel viewModel;

    public SubjectCollectPresenter(Context context, SubjectCollectWrapper.ViewModel viewModel){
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
    public void collectSubject(String userId, String subjectId) {
        Bundle bundle = new Bundle();
        // The reply returns "COLLECTSUBJECT", which handleReply matches below.
        bundle.putString("requestCode", "COLLECTSUBJECT");
        bundle.putString("userId", userId);
        bundle.putString("subjectId", subjectId);
        requestData(bundle);
    }

    @Override
    public void subjectIsCollect(String userId, String subjectId) {
        Bundle bundle = new Bundle();
        // The code here is "ISSUBJECTCOLLECTED", not the method's own name; handleReply must match
        // this exact string.
        bundle.putString("requestCode", "ISSUBJECTCOLLECTED");
        bundle.putString("userId", userId);
        bundle.putString("subjectId", subjectId);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if(bundle != null) {
            // Set so getParcelable can rebuild the model result types.
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");

            if (requestCode.equals("COLLECTSUBJECT")) {
                CollectSubjectResult result = bundle.getParcelable("ret");
                viewModel.handleCollectSubjectResult(result);
            } else if (requestCode.equals("ISSUBJECTCOLLECTED")) {
                SubjectIsCollectResult result = bundle.getParcelable("ret");
                viewModel.handleSubjectIsCollectResult(result);
            }
        }
    }
}
