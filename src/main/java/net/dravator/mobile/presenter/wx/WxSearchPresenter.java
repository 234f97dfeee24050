/*
 * Presenter that searches accounts by keyword and subscribes or unsubscribes one. Requests are
 * Bundles tagged with "requestCode" and passed to requestData. handleReply reads the tag back,
 * types the "ret" Parcelable as the matching result and calls the view. start() must come first so
 * the view receives this presenter before onStart runs.
 */
package net.dravator.mobile.presenter.wx;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.wechat.DoWxSubscribeResult;
import mobile.dravator.model.wechat.GetWechatListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class WxSearchPresenter extends BasePresenter implements WxSearchWrapper.Presenter {
    private WxSearchWrapper.ViewModel viewModel;

    public WxSearchPresenter(Context context, WxSearchWrapper.ViewModel viewModel) {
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
    public void searchWxList(String appid, String userId, String keyword) {
        Bundle bundle = new Bundle();
        // appid and userId travel with the keyword; a null or empty keyword is sent as is.
        bundle.putString("requestCode","WXGETWECHATLIST");
        bundle.putString("appid",appid);
        bundle.putString("userId",userId);
        bundle.putString("keyword",keyword);
        requestData(bundle);
    }

    @Override
    public void doWxSubscibe(String appid, String wechatId, int type, String userId) {
        Bundle bundle = new Bundle();
        // Same bundle layout as the subscribe request in the other wx presenters, so replies share
        // the "WXDOSUBSCRIBE" branch shape.
        bundle.putString("requestCode","WXDOSUBSCRIBE");
        bundle.putString("appid",appid);
        bundle.putString("userId",userId);
        bundle.putString("wechatId",wechatId);
        bundle.putInt("type",type);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle replyBundle) {
        if(null != replyBundle) {
            // Lets getParcelable find the app's result classes.
            replyBundle.setClassLoader(context.getClassLoader());
            // Null replies and unmatched codes are dropped without a callback.
            String requestCode = replyBundle.getString("requestCode");
            if(requestCode.equals("WXGETWECHATLIST")){
                GetWechatListResult result = replyBundle.getParcelable("ret");
                viewModel.handleGetWxListRet(result);
            }else if(requestCode.equals("WXDOSUBSCRIBE")){
                DoWxSubscribeResult result = replyBundle.getParcelable("ret");
                viewModel.handleDoWxSubscribe(result);
            }
        }
    }
}
