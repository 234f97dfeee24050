/*
 * Fetches a user's message list and marks a message as read, passing each result to its view. Two
 * overloads of getMyMessageList both send MYMESSAGELIST, so their replies both reach
 * handleMyMessageListResult and cannot be told apart by code. doReadNews sends DOREADNEWS with a
 * single id. handleReply dispatches on those two codes after setting the class loader.
 */
package net.dravator.mobile.presenter.user;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.user.DoReadMsgResult;
import mobile.dravator.model.user.MyMessageListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class GetMymessagePresenter extends BasePresenter implements
        GetMymessageWrapper.Presenter {

    private GetMymessageWrapper.ViewModel viewModel;

    public GetMymessagePresenter(Context context, GetMymessageWrapper.ViewModel viewModel) {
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
    public void getMyMessageList(String userId, int msgType, int pageNum) {
        Bundle data = new Bundle();
        data.putString("requestCode", "MYMESSAGELIST");
        data.putString("userId", userId);
        // msgType is sent under the key state.
        data.putInt("state", msgType);
        data.putInt("pageNum", pageNum);
        requestData(data);
    }

    @Override
    public void getMyMessageList(String id, int pageNum) {
        Bundle data = new Bundle();
        // This overload uses the same code but sends no state key. The receiver sees only userId
        // and pageNum.
        data.putString("requestCode", "MYMESSAGELIST");
        data.putString("userId", id);
        data.putInt("pageNum", pageNum);
        requestData(data);
    }

    @Override
    public void doReadNews(String id) {
        Bundle data = new Bundle();
        data.putString("requestCode", "DOREADNEWS");
        data.putString("id", id);
        requestData(data);
    }

    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // getParcelable needs the app class loader to rebuild MyMessageListResult or
            // DoReadMsgResult.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            if (requestCode.equals("MYMESSAGELIST")) {
                MyMessageListResult ret = data.getParcelable("ret");
                viewModel.handleMyMessageListResult(ret);
            } else if (requestCode.equals("DOREADNEWS")) {
                // Reached only for DOREADNEWS replies; the result goes to handleDoReadNews.
                DoReadMsgResult ret = data.getParcelable("ret");
                viewModel.handleDoReadNews(ret);
            }
        }
    }
}
