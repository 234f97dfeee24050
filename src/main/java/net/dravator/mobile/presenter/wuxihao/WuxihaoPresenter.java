/*
 * Presenter for a content screen that loads a channel's details by alias, its carousel, a
 * recommended list and two paged content lists. Each request method packs its arguments into a
 * Bundle tagged with a "requestCode" string and passes it to requestData. Replies come back
 * through handleReply, which reads the same tag and hands the "ret" Parcelable, typed as the
 * matching result class, to the view. start() must run before use so the view gets this presenter
 * and onStart is called with the context; stop() pairs with it through onStop.
 */
package net.dravator.mobile.presenter.wuxihao;

import android.content.Context;
import android.os.Bundle;

import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.channel.GetDetailByCodeResult;
import mobile.dravator.model.content.GetCarouselListResult;
import mobile.dravator.model.wechat.GetRecomListResult;
import mobile.dravator.model.wechat.WxContentListResult;
import mobile.dravator.model.wechat.WxSubContentListResult;

import net.dravator.mobile.presenter.base.BasePresenter;

public class WuxihaoPresenter extends BasePresenter implements WuxihaoWrapper.Presenter {
    private WuxihaoWrapper.ViewModel viewModel;

    public WuxihaoPresenter(Context context, WuxihaoWrapper.ViewModel viewModel) {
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
    public void getDetailByCode(String alias) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode","GETDETAILBYCODE");
        bundle.putString("alias",alias);
        requestData(bundle);
    }

    @Override
    public void getCarouseList(String channelId) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode","GETCAROUSELIST");
        bundle.putString("channelId",channelId);
        requestData(bundle);
    }

    @Override
    public void getRecomList() {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode","WXGETRECOMLIST");
        requestData(bundle);
    }

    @Override
    public void getWxContentList(int pageNum, int pageSize) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode","WXGETCONTENTLIST");
        bundle.putInt("pageNum",pageNum);
        bundle.putInt("pageSize",pageSize);
        requestData(bundle);
    }

    @Override
    public void getSubContentList(String userId, int pageNum, int pageSize) {
        Bundle bundle = new Bundle();
        bundle.putString("requestCode","WXGETSUBCONTENTLIST");
        bundle.putString("userId",userId);
        // appid is not a parameter here; it is filled from PhoneUtils.getPhoneIMEI(context) on
        // each call.
        bundle.putString("appid", PhoneUtils.getPhoneIMEI(context));
        bundle.putInt("pageNum",pageNum);
        bundle.putInt("pageSize",pageSize);
        requestData(bundle);
    }

    @Override
    protected void handleReply(Bundle replyBundle) {
        if(null != replyBundle) {
            // Set the class loader before any getParcelable call so the app's result classes
            // resolve when unparcelled.
            replyBundle.setClassLoader(context.getClassLoader());
            // requestCode is used without a null check, so every non-null reply must carry it; a
            // code matching no branch is ignored, as is a null reply.
            String requestCode = replyBundle.getString("requestCode");
            if(requestCode.equals("GETDETAILBYCODE")){
                // The "ret" value is taken as this branch's type, so each request code must map to
                // exactly this result class.
                GetDetailByCodeResult result = replyBundle.getParcelable("ret");
                viewModel.handleGetDetailByCode(result);
            }else if(requestCode.equals("GETCAROUSELIST")){
                GetCarouselListResult result = replyBundle.getParcelable("ret");
                viewModel.handleGetCarouseListResult(result);
            }else if(requestCode.equals("WXGETRECOMLIST")){
                GetRecomListResult result = replyBundle.getParcelable("ret");
                viewModel.handleGetRecomListResult(result);
            }else if(requestCode.equals("WXGETCONTENTLIST")){
                WxContentListResult result = replyBundle.getParcelable("ret");
                viewModel.handleWxContentListResult(result);
            }else if(requestCode.equals("WXGETSUBCONTENTLIST")){
                WxSubContentListResult result = replyBundle.getParcelable("ret");
                viewModel.handleWxSubContentListResult(result);
            }
        }
    }
}
