/*
 * Loads a user's profile and message list for one view. getUserInfo sends USERINFO with the user
 * id, and getMyMessageList sends MYMESSAGELIST, the same code GetMymessagePresenter uses.
 * handleReply picks the result type from the reply's requestCode and calls handleUserInfoResult or
 * handleMyMessageListResult.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.user.GetUserInfoResult;
import mobile.dravator.model.user.MyMessageListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class GetSpaceInfoPresenter extends BasePresenter implements
        GetSpaceInfoWrapper.Presenter {

    /**
     * Set once in the constructor; every reply is forwarded to it.
     */
    private GetSpaceInfoWrapper.ViewModel viewModel;

    public GetSpaceInfoPresenter(Context context, GetSpaceInfoWrapper.ViewModel viewModel) {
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
    public void getMyMessageList(String userId, int msgType, int pageSize) {
        Bundle data = new Bundle();
        data.putString("requestCode", "MYMESSAGELIST");
        data.putString("userId", userId);
        data.putInt("state", msgType);
        // The third argument, named pageSize here, is sent under the key pageNum. For example, a
        // call with 2 sends pageNum 2, and no page-size key is sent.
        data.putInt("pageNum", pageSize);
        requestData(data);
    }

    @Override
    public void getUserInfo(String userId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "USERINFO");
        data.putString("userId", userId);
        // Only the user id is sent. The GetUserInfoResult comes back through handleReply.
        requestData(data);
    }

    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // Without the app class loader, getParcelable may fail to rebuild GetUserInfoResult.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            if (requestCode.equals("USERINFO")) {
                GetUserInfoResult ret = data.getParcelable("ret");
                viewModel.handleUserInfoResult(ret);
            } else if (requestCode.equals("MYMESSAGELIST")) {
                MyMessageListResult ret = data.getParcelable("ret");
                viewModel.handleMyMessageListResult(ret);
            }
        }
    }
}
