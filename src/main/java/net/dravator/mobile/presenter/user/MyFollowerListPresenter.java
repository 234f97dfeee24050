/*
 * Pages through the users a person follows and sends follow and unfollow requests, passing each
 * reply to the view model. Each request method tags its Bundle, either "MYFOLLOW", "FOLLOW" or
 * "REMOVEFOLLOW", and calls requestData. handleReply matches the tag to choose the result class
 * read from "ret". The follow and unfollow requests use the same tags and keys as
 * MyFansListPresenter.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.attention.FollowResult;
import mobile.dravator.model.attention.MyFollowResult;
import mobile.dravator.model.attention.UnFollowResult;

import net.dravator.mobile.presenter.base.BasePresenter;

/**
 * 类描述：关注ListPresenter
 *
 */
public class MyFollowerListPresenter extends BasePresenter implements MyFollowerListWrapper.Presenter {
    private MyFollowerListWrapper.ViewModel viewModel;

    public MyFollowerListPresenter(Context context, MyFollowerListWrapper.ViewModel viewModel) {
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
    public void getMyFollowerListResult(String userId, int pageNum, int pageSize) {
        Bundle bundle = new Bundle();
        // The list tag is "MYFOLLOW", while the fans list uses "MYFANS"; handleReply here
        // recognises only "MYFOLLOW".
        bundle.putString("requestCode", "MYFOLLOW");
        bundle.putString("userId", userId);
        bundle.putInt("pageSize", pageSize);
        bundle.putInt("pageNum", pageNum);
        requestData(bundle);
    }
    
    @Override
    public void follow(String userId, String beFollow) {
        Bundle bundle = new Bundle();
        // The request holds only the two ids, userId and beFollow, which are sent unchanged.
        bundle.putString("requestCode", "FOLLOW");
        bundle.putString("userId", userId);
        bundle.putString("beFollow", beFollow);
        requestData(bundle);
    }

    @Override
    public void unFollow(String userId, String beFollow) {
        Bundle bundle = new Bundle();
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
            // Each branch reads "ret" and casts it by tag, so a tag paired with the wrong result
            // type would throw ClassCastException; unknown tags are ignored.
            if (requestCode.equals("MYFOLLOW")) {
                MyFollowResult result = (MyFollowResult) bundle.getParcelable("ret");
                viewModel.handleMyFollowerListResult(result);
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
