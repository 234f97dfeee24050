/*
 * Fetches channel lists, channel data looked up by code or alias, and the app version update
 * check, routing each reply to the view by requestCode. Each request method puts its own code
 * string in the Bundle. handleReply compares that string against the same five codes to pick which
 * result type to read from "ret" and which view handler to call. Codes not listed are dropped, and
 * a code changed on one side only would leave its reply unhandled.
 */
package net.dravator.mobile.presenter.news;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.app.UpdateVersionResult;
import mobile.dravator.model.channel.GetAllChannelByCodeResult;
import mobile.dravator.model.channel.GetChannelListResult;
import mobile.dravator.model.channel.GetChildChannelByCodeResult;
import mobile.dravator.model.channel.GetDetailByCodeResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class ChannelPresenter extends BasePresenter implements ChannelWrapper.Presenter {

    private ChannelWrapper.ViewModel viewModel;

    public ChannelPresenter(Context context, ChannelWrapper.ViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    public void start() {
        // The view receives this presenter before onStart runs.
        viewModel.setPresenter(this);
        onStart(context);
    }

    @Override
    public void stop() {
        onStop(context);
    }

    @Override
    public void getChannelList(String pid) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETCHANNELLIST");
        data.putString("pid", pid);
        requestData(data);
    }

    @Override
    public void checkUpdate(String version) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETVERSIONUPDATE");
        data.putString("version", version);
        data.putInt("terminalType",1);
        requestData(data);
    }

    @Override
    public void getAllChannelByCode(String code) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETALLCHANNELBYCODE");
        data.putString("code", code);
        requestData(data);
    }

    @Override
    public void getChildChannelByCode(String code) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETCHILDCHANNELBYCODE");
        data.putString("code", code);
        requestData(data);
    }

    @Override
    public void getDetailByCode(String alias) {
        Bundle data = new Bundle();
        data.putString("requestCode", "GETDETAILBYCODE");
        data.putString("alias", alias);
        requestData(data);
    }

    @Override
    protected void handleReply(Bundle data) {
        if (data != null) {
            // Lets getParcelable rebuild the model result classes from the app's class loader.
            data.setClassLoader(context.getClassLoader());
            // Every reply must hold a requestCode, since equals is called on it directly.
            String reqCode = data.getString("requestCode");
            if (reqCode.equals("GETCHANNELLIST")) {
                GetChannelListResult channel = data.getParcelable("ret");
                viewModel.handleChannelListResult(channel);
            } else if (reqCode.equals("GETVERSIONUPDATE")) {
                UpdateVersionResult versionResult = data.getParcelable("ret");
                viewModel.handleCheckUpdateResult(versionResult);
            } else if (reqCode.equals("GETDETAILBYCODE")) {
                GetDetailByCodeResult detailByCode = data.getParcelable("ret");
                viewModel.handleGetDetailByCode(detailByCode);
            } else if (reqCode.equals("GETCHILDCHANNELBYCODE")) {
                GetChildChannelByCodeResult channelByCode = data.getParcelable("ret");
                viewModel.handleGetChildChannelByCode(channelByCode);
            }else if (reqCode.equals("GETALLCHANNELBYCODE")){
                GetAllChannelByCodeResult allChannelByCode = data.getParcelable("ret");
                viewModel.handleGetAllChannelByCode(allChannelByCode);
            }
        }

    }
}
