/*
 * Sends a channel content-list request and passes the parsed reply to its view. getTopicList packs
 * its arguments into a Bundle tagged with the requestCode GETCONTENTLIST and hands it to the
 * inherited requestData. handleReply matches that same code and gives the GetContentListResult it
 * unparcels to the view. start registers this presenter with the view before calling onStart, and
 * stop only calls onStop.
 */
package net.dravator.mobile.presenter.topic;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.content.GetContentListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class TopicListPresenter extends BasePresenter implements
        TopicListWrapper.Presenter {
    private TopicListWrapper.ViewModel viewModel;

    public TopicListPresenter(Context context, TopicListWrapper.ViewModel viewModel) {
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
    public void getTopicList(String channelId, int matchType, int pageSize, int pageNo) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETCONTENTLIST");
        data.putString("channelId", channelId);
        data.putInt("contentType", matchType);
        data.putInt("pageSize", pageSize);
        data.putInt("pageNo", pageNo);
        requestData(data);
    }

    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // getParcelable needs the app's class loader to rebuild model classes such as
            // GetContentListResult. Without it, unparceling can fail with a class-not-found error.
            data.setClassLoader(context.getClassLoader());
            String requestCode = data.getString("requestCode");
            // A reply with any other code is dropped silently, and so is a null bundle.
            if (requestCode.equals("GETCONTENTLIST")) {
                GetContentListResult ret = data.getParcelable("ret");
                viewModel.handleGetTopicListResult(ret);
            }
        }
    }
}
