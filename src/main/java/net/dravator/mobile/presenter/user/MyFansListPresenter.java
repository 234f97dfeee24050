/*
 * Pages through a user's fans and sends follow and unfollow requests, passing each reply to the
 * view model. The three request methods tag their Bundles "MYFANS", "FOLLOW" and "REMOVEFOLLOW"
 * and call requestData. handleReply uses the tag to pick the result class read from "ret".
 * MyFollowerListPresenter uses the same follow and unfollow tags and keys.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.attention.FollowResult;
import mobile.dravator.model.attention.MyFansResult;
import mobile.dravator.model.attention.UnFollowResult;

import net.dravator.mobile.presenter.base.BasePresenter;

/**
 * 类描述：粉丝ListPresenter
 *
 */
public class MyFansListPresenter extends BasePresenter implements MyFansListWrapper.Presenter {
    private MyFansListWrapper.ViewModel viewModel;

    public MyFansListPresenter(Context context, MyFansListWrapper.ViewModel viewModel) {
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
    public void getMyFansListResult(String userId, int pageNum, int pageSize) {
        Bundle bundle = new Bundle();
        // pageNum and pageSize are stored as ints without any check, so whatever reads them must
        // use getInt.
        bundle.putString("requestCode", "MYFANS");
        bundle.putString("userId", userId);
        bundle.putInt("pageSize", pageSize);
        bundle.putInt("pageNum", pageNum);
        requestData(bundle);
    }
    
    @Override
    public void follow(String userId, String beFollow) {
        Bundle bundle = new Bundle();
        // The request holds only the two ids, userId and beFollow, both passed through unchanged.
        bundle.putString("requestCode", "FOLLOW");
        bundle.putString("userId", userId);
        bundle.putString("beFollow", beFollow);
        requestData(bundle);
    }

    @Override
    public void unFollow(String userId, String beFollow) {
        Bundle bundle = new Bundle();
        // Unfollow is tagged "REMOVEFOLLOW", not a name built from the method, and handleReply
        // matches this exact string.
        bundle.putString("requestCode", "REMOVEFOLLOW");
        bundle.putString("userId", userId);
        bundle.putString("beFollow", beFollow);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(context.getClassLoader());
            String requestCode = bundle.getString("requestCode");
            // Every branch reads "ret", so the tag alone decides the cast; a reply with an unknown
            // tag is dropped without notice.
            if (requestCode.equals("MYFANS")) {
                MyFansResult result = (MyFansResult) bundle.getParcelable("ret");
                viewModel.handleMyFansListResult(result);
            } else if (requestCode.equals("FOLLOW")) {
                FollowResult result = (FollowResult) bundle.getParcelable("ret");
                viewModel.handleFollowResult(result);
            } else if (requestCode.equals("REMOVEFOLLOW")) {
                UnFollowResult result = (UnFollowResult) bundle.getParcelable("ret");
                viewModel.handleUnFollowResult(result);
            }
        }
    }

}
