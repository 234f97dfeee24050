/*
 * Asks the data service for a user's top subjects and to call an editor on a subject, then passes
 * each typed result to the view model. Each request Bundle is tagged with a requestCode string;
 * handleReply reads that code back from the reply to choose which Parcelable to take from "ret"
 * and which view callback to run.
 */
package net.dravator.mobile.presenter.circle;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.subject.CallEditorResult;
import mobile.dravator.model.subject.MySubjectTopResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class CallChiefPresenter extends BasePresenter implements CallChiefWrapper.Presenter {

    private CallChiefWrapper.ViewModel viewModel;

    public CallChiefPresenter(Context context, CallChiefWrapper.ViewModel viewModel){
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void start() {
        // The view gets this presenter first; then a bind is requested, in addition to the one the
        // constructor already made.
        viewModel.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

    @Override
    public void getMySubjectTop(String userId,String secondId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "MYSUBJECTTOP");
        bundle.putString("userId", userId);
        requestData(bundle);
    }

    @Override
    public void callEditor(String userId,String subjectId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "CALLEDITOR");
        bundle.putString("userId", userId);
        bundle.putString("subjectId", subjectId);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if(bundle != null) {
            // The class loader must be set before getParcelable so the model result classes can be
            // rebuilt.
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");

            // A reply whose code matches neither branch is dropped.
            if (requestCode.equals("MYSUBJECTTOP")) {
                MySubjectTopResult result = bundle.getParcelable("ret");
                viewModel.handleMySubjectTopResult(result);
            } else if (requestCode.equals("CALLEDITOR")) {
                CallEditorResult result = bundle.getParcelable("ret");
                viewModel.handleCallEditorResult(result);
            }
        }
    }
}
