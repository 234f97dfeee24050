/*
 * Issues four kinds of topic request and routes each reply to a matching view callback. Each
 * request method builds a Bundle whose requestCode names the request kind, adds its arguments
 * under fixed keys, and passes it to the inherited requestData. handleReply reads requestCode
 * back, unparcels the "ret" entry as the result type for that code and calls the view's handler
 * for it. Codes that match none of the four, and null bundles, are ignored.
 */
package net.dravator.mobile.presenter.topic;

import android.content.Context;
import android.os.Bundle;

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.topic.GetTopicChannelContentResult;
import mobile.dravator.model.topic.GetTopicContentListResult;
import mobile.dravator.model.topic.GetTopicContentsResult;
import mobile.dravator.model.topic.GetTopicInfoResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class TopicPresenter extends BasePresenter implements TopicWrapper.Presenter {

    /**
     * View that receives every parsed reply; set once in the constructor.
     */
    private TopicWrapper.ViewModel viewModel;

    public TopicPresenter(Context context, TopicWrapper.ViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    /**
     * Hands this presenter to the view first, then runs the inherited onStart with the stored
     * context.
     */
    public void start() {
        viewModel.setPresenter(this);
        onStart(context);
    }

    public void stop() {
        onStop(context);
    }

    @Override
    public void getTopicInfo(String contentId, int count) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETTOPICINFO");
        // Only getTopicInfo adds an appid, taken from PhoneUtils.getPhoneIMEI for the current
        // context.
        data.putString("appid", PhoneUtils.getPhoneIMEI(context));
        data.putString("contentId", contentId);
        data.putInt("count", count);
        requestData(data);
    }

    @Override
    public void getTopicChannelConetent(String channelId, int count) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETTOPICCHANNELCONTENT");
        // The channelId argument goes out under the key contentId, the same key getTopicInfo uses
        // for its content id.
        data.putString("contentId", channelId);
        data.putInt("count", count);
        requestData(data);
    }

    @Override
    public void getTopicContents(String groupId, int pageSize, int pageNum) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETTOPICCONTENTS");
        // groupId is sent as contentId here, while getTopicContentList below uses the key groupId.
        data.putString("contentId", groupId);
        data.putInt("pageSize", pageSize);
        // Pages are keyed pageSize and pageNum in this class, unlike TopicListPresenter, which
        // uses pageNo.
        data.putInt("pageNum", pageNum);
        requestData(data);
    }

    @Override
    public void getTopicContentList(String channelId, int pageSize, int pageNum) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETTOPICCONTENTLIST");
        data.putString("groupId", channelId);
        data.putInt("pageSize", pageSize);
        data.putInt("pageNum", pageNum);
        requestData(data);
    }

    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // Lets getParcelable find the app's result classes when it rebuilds them from the
            // bundle.
            data.setClassLoader(context.getClassLoader());
            // The strings compared below are the same literals the request methods put under
            // requestCode. Renaming one side alone would stop that reply from reaching the view.
            String requestCode = data.getString("requestCode");
            if (requestCode.equals("GETTOPICINFO")) {
                GetTopicInfoResult ret = data.getParcelable("ret");
                viewModel.handleGetTopicInfo(ret);
            } else if (requestCode.equals("GETTOPICCHANNELCONTENT")) {
                GetTopicChannelContentResult ret = data.getParcelable("ret");
                viewModel.handleGetTopicChannelConetent(ret);
            } else if (requestCode.equals("GETTOPICCONTENTS")) {
                GetTopicContentsResult ret = data.getParcelable("ret");
                viewModel.handleGetTopicContents(ret);
            } else if (requestCode.equals("GETTOPICCONTENTLIST")) {
                GetTopicContentListResult ret = data.getParcelable("ret");
                viewModel.handleGetTopicContentList(ret);
            }
        }

    }
}
