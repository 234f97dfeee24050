/*
 * Loads child content lists and channel lists for the view. Each request method packs its
 * arguments into a Bundle tagged with a requestCode and passes it to requestData. handleReply
 * reads the reply's requestCode and passes the "ret" parcelable to the matching view handler.
 * start binds the view before onStart runs.
 */
package net.dravator.mobile.presenter.news;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.channel.GetChannelListResult;
import mobile.dravator.model.content.GetListConChildResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class AskBarPresenter extends BasePresenter implements AskBarWrapper.Presenter {
    private AskBarWrapper.ViewModel viewModel;

    public AskBarPresenter(Context context, AskBarWrapper.ViewModel viewModel){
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
            // Needed so getParcelable can rebuild the model classes.
            data.setClassLoader(context.getClassLoader());
            String reqCode = data.getString("requestCode");
            // equals is called on the code directly, so every reply needs a requestCode; unmatched
            // codes are dropped.
            if (reqCode.equals("GETLISTCONCHILD")){
                GetListConChildResult listConChild = data.getParcelable("ret");
                viewModel.handleGetListConChildResult(listConChild);
            }else if (reqCode.equals("GETCHANNELLIST")){
                GetChannelListResult channelListResult = data.getParcelable("ret");
                viewModel.handleChannelListResult(channelListResult);
            }
        }
    }

    @Override
    public void getListConChild(String pid, int appid, int pageNo, int pageSize, int _byte) {
        Bundle data = new Bundle();
        data.putString("requestCode","GETLISTCONCHILD");

        data.putString("channelId",pid);
        data.putInt("isChild",appid);
        data.putInt("type",pageNo);
        data.putInt("pageNum",pageSize);
        data.putInt("pageSize",_byte);

        requestData(data);
    }

    @Override
    public void getChannelList(String pid) {
        Bundle data = new Bundle();
        data.putString("requestCode","GETCHANNELLIST");
        data.putString("pid",pid);
        requestData(data);
    }

}
