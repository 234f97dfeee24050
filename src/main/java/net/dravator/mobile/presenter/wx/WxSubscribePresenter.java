/*
 * Presenter that loads a class list for an app and user and subscribes or unsubscribes one
 * account. Requests go out as Bundles tagged with "requestCode" via requestData. handleReply
 * matches the tag, takes "ret" as GetWxClassListResult or DoWxSubscribeResult and calls the view.
 * start() hands this presenter to the view, then calls onStart; stop() calls onStop.
 */
package net.dravator.mobile.presenter.wx;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.wechat.DoWxSubscribeResult;
import mobile.dravator.model.wechat.GetWxClassListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class WxSubscribePresenter extends BasePresenter implements WxSubscribeWrapper.Presenter {
    private WxSubscribeWrapper.ViewModel viewModel;

    public WxSubscribePresenter(Context context, WxSubscribeWrapper.ViewModel viewModel) {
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
    public void getWxClassList(String appid, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode","WXGETCLASSLIST");
        bundle.putString("appid",appid);
        // Only appid and userId are sent; there are no paging keys.
        bundle.putString("userId",userId);
        requestData(bundle);
    }

    @Override
    public void doWxSubscibe(String appid, String wechatId, int type, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode","WXDOSUBSCRIBE");
        bundle.putString("appid",appid);
        bundle.putString("userId",userId);
        bundle.putString("wechatId",wechatId);
        // type is forwarded unchanged as an int, alongside the ids, under the same keys the other
        // wx presenters use.
        bundle.putInt("type",type);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle replyBundle) {
        if(null != replyBundle) {
            // Needed before getParcelable so the app's result classes resolve.
            replyBundle.setClassLoader(context.getClassLoader());
            // requestCode is read without a null check, so each non-null reply must include it.
            String requestCode = replyBundle.getString("requestCode");
            if(requestCode.equals("WXGETCLASSLIST")){
                GetWxClassListResult result = replyBundle.getParcelable("ret");
                viewModel.handleGetWxClassListRet(result);
            }else if(requestCode.equals("WXDOSUBSCRIBE")){
                DoWxSubscribeResult result = replyBundle.getParcelable("ret");
                viewModel.handleDoWxSubscribe(result);
            }
        }
    }
}
