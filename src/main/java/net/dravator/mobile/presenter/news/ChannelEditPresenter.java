/*
 * Sends channel subscription requests for a user and routes the replies to the view.
 * getAllChannelList, addSubscribe and saveSubscribe each build a Bundle tagged with their own
 * requestCode. handleReply matches that code and calls the view handler for the result type. Each
 * code string appears in both the sending method and handleReply, so the two must change together.
 */
package net.dravator.mobile.presenter.news;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.channel.AddSubscribeResult;
import mobile.dravator.model.channel.AddSubscribeShowWxResult;
import mobile.dravator.model.channel.SaveSubscribeResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class ChannelEditPresenter extends BasePresenter implements ChannelEditWrapper.Presenter{

    private ChannelEditWrapper.ViewModel viewModel;

    public ChannelEditPresenter(Context context, ChannelEditWrapper.ViewModel viewModel){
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
    protected void handleReply(Bundle data) {
        if (data != null){
            // Lets getParcelable rebuild the subscription result classes.
            data.setClassLoader(context.getClassLoader());
            String reqCode = data.getString("requestCode");
            // The reply to getAllChannelList arrives with ADDSUBSCRIBESHOWWX and goes to
            // handleAllChannelList. Replies need a requestCode; unknown codes are skipped.
            if (reqCode.equals("ADDSUBSCRIBESHOWWX")){
                AddSubscribeShowWxResult result = data.getParcelable("ret");
                viewModel.handleAllChannelList(result);
            }else if (reqCode.equals("ADDSUBSCRIBE")){
                AddSubscribeResult addSubscribeResult = data.getParcelable("ret");
                viewModel.handleAddSubscribeRet(addSubscribeResult);
            }else if (reqCode.equals("SAVESUBSCRIBE")){
                SaveSubscribeResult saveSubscribeResult = data.getParcelable("ret");
                viewModel.handleSaveSubscribeRet(saveSubscribeResult);
            }
        }
    }

    @Override
    public void getAllChannelList(String appid, String pid, String userId) {
        Bundle data = new Bundle();
        data.putString("requestCode","ADDSUBSCRIBESHOWWX");
        data.putString("userId",userId);
        data.putString("pid",pid);
        data.putString("appid",appid);
        requestData(data);
    }

    @Override
    public void addSubscribe(String channelId, String appid, String userId) {
        Bundle data = new Bundle();
        data.putString("requestCode","ADDSUBSCRIBE");
        data.putString("userId",userId);
        data.putString("channelId",channelId);
        data.putString("appid",appid);
        requestData(data);
    }

    @Override
    public void saveSubscribe(String channelIds, String appid, String userId) {
        Bundle data = new Bundle();
        data.putString("requestCode", "SAVESUBSCRIBE");
        data.putString("userId",userId);
        data.putString("channelIds",channelIds);
        data.putString("appid",appid);
        requestData(data);
    }

}
