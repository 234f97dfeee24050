/*
 * Sends comment-posting and comment-list requests as Bundles keyed by a "requestCode" and
 * dispatches each reply to the view model by that code. start registers the presenter with the
 * view before the base onStart runs; stop only calls onStop. Both requests go through the base
 * requestData, so the code strings written here must match the ones checked in handleReply.
 */
package net.dravator.mobile.presenter.live;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.content.AddCommentResult;
import mobile.dravator.model.content.GetCommentListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class CommentListPresenter extends BasePresenter implements CommentListWrapper.Presenter {
    private CommentListWrapper.ViewModel viewModel;

    public CommentListPresenter(Context context, CommentListWrapper.ViewModel vm) {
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
    public void doComment(String contentId, int type, String comment, int isVerif, String userId, String replyId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "DOCOMMENT");
        bundle.putString("contentId", contentId);
        bundle.putInt("type", type);
        bundle.putString("comment", comment);
        bundle.putInt("isVerif", isVerif);
        bundle.putString("userId", userId);
        // replyId is stored as given, so a null replyId is put into the bundle as a null value
        // rather than left out.
        bundle.putString("replyId", replyId);
        requestData(bundle);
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

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            // The app's class loader is needed for getParcelable to rebuild the comment result
            // classes.
            bundle.setClassLoader(context.getClassLoader());
            String type = bundle.getString("requestCode");
            // Only "GETCOMMENTLIST" and "DOCOMMENT" are handled and any other code is ignored. A
            // reply with no "ret" reaches the view as null.
            if (type.equals("GETCOMMENTLIST")) {
                GetCommentListResult result = bundle.getParcelable("ret");
                viewModel.handleCommentList(result);
            }
            else if(type.equals("DOCOMMENT")){
                AddCommentResult result = bundle.getParcelable("ret");
                viewModel.handleDoComment(result);
            }
        }
    }
}
