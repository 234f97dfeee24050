/*
 * Builds leader list, leader detail and leader content requests as Bundles tagged with a
 * "requestCode". It passes each one to the base presenter's requestData, and handleReply routes
 * each reply back to the view model by that same code. Call start before any replies are expected,
 * because it registers this presenter with the view and then runs the base onStart; stop runs
 * onStop. The view model is set once in the constructor and is shared by every reply branch.
 */
package net.dravator.mobile.presenter.leader;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import mobile.dravator.model.leader.LeaderContentResult;
import mobile.dravator.model.leader.LeaderDetailResult;
import mobile.dravator.model.leader.LeaderListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class LeaderPresent extends BasePresenter implements LeaderWrapper.Presenter {
    /**
     * View that receives every parsed reply; assigned only in the constructor.
     */
    private LeaderWrapper.ViewModel viewModel;

    public LeaderPresent(Context context, LeaderWrapper.ViewModel vm) {
        super(context);
        viewModel = vm;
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
    public void getLeaders(int pageNum, int pageSize) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "GETLEADERLIST");
        bundle.putInt("pageNum", pageNum);
        bundle.putInt("pageSize", pageSize);
        requestData(bundle);
    }


    @Override
    public void getLeaderDetail(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "LEADERINFO");
        bundle.putString("id", id);
        requestData(bundle);
    }

    @Override
    public void getLeaderContent(String leaderId, int pageNum) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode", "LEADERCONTENT");
        // TextUtils.isEmpty is true for both null and "", so in either case the "leaderId" key is
        // left out of the request instead of being sent empty.
        if(!TextUtils.isEmpty(leaderId)){
           bundle.putString("leaderId",leaderId);
        }
        bundle.putInt("pageNum", pageNum);
        requestData(bundle);
    }



    @Override
    protected void handleReply(Bundle bundle) {
        if (bundle != null) {
            // Giving the bundle the app's class loader lets getParcelable rebuild the model result
            // classes stored under "ret".
            bundle.setClassLoader(context.getClassLoader());
            String type = bundle.getString("requestCode");
            // A reply whose code matches none of the three branches is dropped without any
            // callback.
            if (type.equals("GETLEADERLIST")) {
                // getParcelable returns null when "ret" is absent, so each view handler may be
                // passed null.
                LeaderListResult result = bundle.getParcelable("ret");
                viewModel.handleLeaderListResult(result);
            } else if (type.equals("LEADERINFO")) {
                LeaderDetailResult result = bundle.getParcelable("ret");
                viewModel.handlerLeaderDetailResult(result);
            }
            else if (type.equals("LEADERCONTENT")) {
                LeaderContentResult result = bundle.getParcelable("ret");
                viewModel.hanglerLeaderContentResult(result);
            }
        }
    }
}
