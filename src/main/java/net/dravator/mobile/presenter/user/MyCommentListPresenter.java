/*
 * Serves two requests through one handleReply: a page of a user's comments, and the details of one
 * article. Each request method tags its Bundle, either "MYCOMMENTLIST" or "GETARTICALDETAIL", and
 * calls requestData. handleReply uses the tag to choose between MyCommentListResult and
 * GetArticleDetailsResult and calls the matching view model method.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.content.GetArticleDetailsResult;
import mobile.dravator.model.user.MyCommentListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

/**
 * 类描述：评论列表Presenter
 *
 */
public class MyCommentListPresenter extends BasePresenter implements MyCommentListWrapper.Presenter {
    private MyCommentListWrapper.ViewModel viewModel;

    public MyCommentListPresenter(Context context, MyCommentListWrapper.ViewModel viewModel) {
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
    public void getCommentList(String userId, int pageNum) {
        // Unlike the other list presenters, this one sends only pageNum and no pageSize.
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "MYCOMMENTLIST");
        bundle.putString("userId", userId);
        bundle.putInt("pageNum", pageNum);
        requestData(bundle);
    }

    @Override
    public void getArticalDetails(String contentId, String appid, String userId) {
        Bundle bundle = new Bundle();
        // The tag is spelled "GETARTICALDETAIL", and handleReply compares against this exact
        // spelling.
        bundle.putString("requestCode", "GETARTICALDETAIL");
        bundle.putString("contentId", contentId);
        bundle.putString("appid", appid);
        bundle.putString("userId", userId);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");
            // Both result types are read from the same "ret" key, so the tag alone decides which
            // cast applies; the wrong branch would throw ClassCastException.
            if (requestCode.equals("MYCOMMENTLIST")) {
                MyCommentListResult result = (MyCommentListResult) bundle.getParcelable("ret");
                viewModel.handleCommentList(result);
            } else if (requestCode.equals("GETARTICALDETAIL")) {
                GetArticleDetailsResult result = (GetArticleDetailsResult) bundle.getParcelable("ret");
                viewModel.handleGetArticleDetails(result);
            }
        }
    }
}
