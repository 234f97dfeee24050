/*
 * Loads every channel and sends a SUBSCRIBESHOWWX request for a user, routing each reply's "ret"
 * parcelable to the view by requestCode. Requests and replies share the codes GETALLCHANNEL and
 * SUBSCRIBESHOWWX, so any change to a code string must be made in both the sending method and
 * handleReply.
 */
package net.dravator.mobile.presenter.news;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.channel.GetAllChannelResult;
import mobile.dravator.model.channel.SubscribeShowWxResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class ChannelColumnPresenter extends BasePresenter implements ChannelColumnWrapper.Presenter{
    private ChannelColumnWrapper.ViewModel viewModel;

    public ChannelColumnPresenter(Context context, ChannelColumnWrapper.ViewModel viewModel){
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
            // Lets getParcelable rebuild the channel result classes.
            data.setClassLoader(context.getClassLoader());
            String reqCode = data.getString("requestCode");
            // Each reply must carry a requestCode; any code other than these two is ignored.
            if (reqCode.equals("GETALLCHANNEL")){
                GetAllChannelResult allChannel = data.getParcelable("ret");
                viewModel.handleAllChannelList(allChannel);
            }else if (reqCode.equals("SUBSCRIBESHOWWX")){
                SubscribeShowWxResult result = data.getParcelable("ret");
                viewModel.handleSubscibeShowWxRet(result);
            }
        }
    }

    @Override
    public void getAllChannelList() {
        Bundle data = new Bundle();
        data.putString("requestCode","GETALLCHANNEL");
        requestData(data);
    }

    @Override
    public void subscibeShowWx(String appid, String pid, String userId) {
        Bundle data = new Bundle();
        data.putString("requestCode","SUBSCRIBESHOWWX");
        data.putString("userId",userId);
        data.putString("pid",pid);
        data.putString("appid",appid);
        requestData(data);
    }

}
