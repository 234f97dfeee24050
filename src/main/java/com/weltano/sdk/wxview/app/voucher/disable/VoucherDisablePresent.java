/*
 * Loads the user's invalid vouchers page by page through MallNetWork, using list type 2 and the
 * inherited mPageNum. Each success ends the loading state and hands the page to handleResult.
 * finalShowResult appends non-empty pages to the shared mDatas and pushes them to the view.
 * getUserId supplies the id, and an empty id skips the request entirely.
 */
package com.weltano.sdk.wxview.app.voucher.disable;

import android.text.TextUtils;

import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.bean.Voucher;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

public class VoucherDisablePresent extends VoucherDisableContract.Present{

    public VoucherDisablePresent(VoucherDisableContract.View view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        mView = null;
    }

    @Override
    void requestDisableCouponList(String userId, final boolean isRefresh, final boolean isLoadMore) {

        // With no user id only the indicators are ended, with no loading shown and no request
        // made.
        if(TextUtils.isEmpty(userId)){
            mView.endRefreshOrLoadMore(isRefresh,isLoadMore);
            return;
        }

        mView.showLoading(true);

        // 2: 已失效代金券
        MallNetWork.requestVoucherList(mView.getViewContext(), userId,
                2, mPageNum, new ParseJsonCallback<List<Voucher>>(mView.getViewContext()) {
                    @Override
                    protected void onSuccess(long code, List<Voucher> vouchers) {

                        // The loading state and indicators are cleared before the result is
                        // handled, so the list updates after the spinner is gone.
                        mView.dismissLoading();
                        mView.endRefreshOrLoadMore(isRefresh,isLoadMore);
                        handleResult(vouchers);
                    }

                    @Override
                    protected void onFailed(HttpError error) {
                        super.onFailed(error);

                        mView.dismissLoading();
                        mView.endRefreshOrLoadMore(isRefresh,isLoadMore);

                        // A failure on the first page still calls showData so that the list, and
                        // its empty view when there are no items, gets rendered.
                        if(1 == mPageNum){
                            mView.showData(mDatas);
                        }
                    }
                });
    }

    @Override
    String getUserId() {
        // Returns an empty string when there is no stored user or the id is blank, which
        // requestDisableCouponList treats as signed out.
        UserBean user = UserManager.getInstance().getUser(mView.getViewContext());
        if(null != user && !TextUtils.isEmpty(user.getUserId())){
            return user.getUserId();
        }

        return "";
    }

    @Override
    public void finalShowResult(List list) {

        // An empty page leaves mDatas unchanged and does not call showData.
        if(!CommonUtils.isListEmpty(list)){
            mDatas.addAll(list);
            mView.showData(mDatas);
        }
    }
}
