/*
 * Fetches comment pages and replay lists as Bundles tagged with a "requestCode", sends them
 * through the base requestData, and hands each reply to the view model by matching that code.
 * start registers this presenter with the view and runs the base onStart; stop runs onStop.
 */
package net.dravator.mobile.presenter.live;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.content.GetCommentListResult;
import mobile.dravator.model.replay.ReplayListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class LiveCommentPresenter extends BasePresenter implements LiveCommentWrapper.Presenter {

    private LiveCommentWrapper.ViewModel viewModel;

    public LiveCommentPresenter(Context context, LiveCommentWrapper.ViewModel vm) {
        super(context);
        this.viewModel = vm;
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
    public void getCommentList(String contentId, int pageSize, int pageNum) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETCOMMENTLIST");
        bundle.putString("contentId", contentId);
        bundle.putInt("pageSize", pageSize);
        bundle.putInt("pageNum", pageNum);
        requestData(bundle);
    }


    /**
     * Although the method is named getSubjectList, the request is tagged "REPLAYLIST", and its
     * reply is delivered as a ReplayListResult to handReplayListResult.
     */
    @Override
    public void getSubjectList(String subjectId, int pageNum) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "REPLAYLIST");
        bundle.putString("subjectId", subjectId);
        bundle.putInt("pageNum", pageNum);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            // The app's class loader is required for getParcelable to rebuild the comment and
            // replay result classes.
            bundle.setClassLoader(context.getClassLoader());
            String type = bundle.getString("requestCode");
            // Codes other than these two are ignored, and a missing "ret" reaches the view as
            // null.
            if (type.equals("GETCOMMENTLIST")) {
                GetCommentListResult result = bundle.getParcelable("ret");
                viewModel.handleCommentList(result);
            } else if (type.equals("REPLAYLIST")) {
                ReplayListResult result = bundle.getParcelable("ret");
                viewModel.handReplayListResult(result);
            }
        }
    }
}
