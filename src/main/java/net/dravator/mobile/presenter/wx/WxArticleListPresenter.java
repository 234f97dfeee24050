/*
 * Presenter for an account's article list that also fetches account info and subscribes or
 * unsubscribes. Each request is a Bundle tagged with a "requestCode" and sent through requestData.
 * handleReply uses that tag to type the "ret" Parcelable and route it to one of three view
 * handlers. start() registers this presenter with the view and calls onStart; stop() calls onStop.
 */
package net.dravator.mobile.presenter.wx;

import android.content.Context;
import android.os.Bundle;

import mobile.dravator.model.wechat.DoWxSubscribeResult;
import mobile.dravator.model.wechat.GetWechatInfoResult;
import mobile.dravator.model.wechat.WxContentListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class WxArticleListPresenter extends BasePresenter implements WxArticleListWrapper.Presenter {
    private WxArticleListWrapper.ViewModel viewModel;

    public WxArticleListPresenter(Context context, WxArticleListWrapper.ViewModel viewModel) {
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
    public void getWxArticleList(String wechatId, int pageNum, int pageSize) {
        Bundle bundle = new Bundle();
        // Reuses the "WXGETCONTENTLIST" code that WuxihaoPresenter sends, adding a wechatId key;
        // within this presenter the reply goes to handleGetWxArticleListRet.
        bundle.putString("requestCode","WXGETCONTENTLIST");
        bundle.putString("wechatId",wechatId);
        bundle.putInt("pageNum",pageNum);
        bundle.putInt("pageSize",pageSize);
        requestData(bundle);
    }

    @Override
    public void doWxSubscibe(String appid, String wechatId, int type, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode","WXDOSUBSCRIBE");
        bundle.putString("appid",appid);
        bundle.putString("userId",userId);
        bundle.putString("wechatId",wechatId);
        // type is passed through unchanged as an int; its values are not interpreted here.
        bundle.putInt("type",type);
        requestData(bundle);
    }

    @Override
    public void getWechatInfo(String id, String userId, String appid) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode","WXGETWECHATINFO");
        bundle.putString("id",id);
        bundle.putString("userId",userId);
        bundle.putString("appid",appid);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle replyBundle) {
        if(null != replyBundle) {
            // Required before getParcelable so the result classes load from the app's class
            // loader.
            replyBundle.setClassLoader(context.getClassLoader());
            // A non-null reply must carry requestCode, since it is dereferenced directly; unknown
            // codes produce no callback.
            String requestCode = replyBundle.getString("requestCode");
            if(requestCode.equals("WXGETCONTENTLIST")){
                WxContentListResult result = replyBundle.getParcelable("ret");
                viewModel.handleGetWxArticleListRet(result);
            }else if(requestCode.equals("WXDOSUBSCRIBE")){
                DoWxSubscribeResult result = replyBundle.getParcelable("ret");
                viewModel.handleDoWxSubscribe(result);
            }else if(requestCode.equals("WXGETWECHATINFO")){
                GetWechatInfoResult result = replyBundle.getParcelable("ret");
                viewModel.handleGetWechatInfoResult(result);
            }
        }
    }
}
