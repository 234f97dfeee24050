/*
 * Fetches the current user's available vouchers page by page and pushes them to the view. start
 * resets and loads with neither flag set; the view's refresh and load-more callers pass their own
 * flag. That flag is handed back to endRefreshOrLoadMore so the matching indicator stops.
 */
package com.weltano.sdk.wxview.app.voucher.able;

import android.text.TextUtils;

import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.bean.Voucher;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.MallNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

/**
 * @name VoucherAblePresent
 * @desc 可用代金券列表实现类
 */
public class VoucherAblePresent extends VoucherAbleContract.Present {

    public VoucherAblePresent(VoucherAbleContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        reset();
        requestAvailableCouponList(getUserId(), false, false);
    }

    @Override
    public void destroy() {
        mView = null;
    }

    @Override
    void requestAvailableCouponList(String userId, final boolean isRefresh, final boolean isLoadMore) {
        // No user means no request: getUserId returns an empty string when no user or id is
        // stored, and the refresh or load-more indicator is still stopped.
        if(TextUtils.isEmpty(userId)){
            mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
            return;
        }

        mView.showLoading(true);
        MallNetWork.requestVoucherList(mView.getViewContext(),
                userId,
                1,
                mPageNum,
                new ParseJsonCallback<List<Voucher>>(mView.getViewContext()) {
                    @Override
                    protected void onFailed(HttpError e) {
                        super.onFailed(e);

                        mView.dismissLoading();
                        mView.endRefreshOrLoadMore(isRefresh, isLoadMore);

                        // A failed first page still calls showData, so the activity creates and
                        // attaches its adapter even with no rows.
                        if(mPageNum == 1){
                            mView.showData(mDatas);
                        }
                    }

                    @Override
                    protected void onSuccess(long total, List<Voucher> list) {
                        mView.dismissLoading();
                        mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
                        handleResult(list);
                    }
                });
    }

    @Override
    public void finalShowResult(List list) {
        // Appends rather than replaces; a fresh list depends on reset having run first, as in
        // start and the activity's refresh.
        mDatas.addAll(list);
        mView.showData(mDatas);
    }

    @Override
    String getUserId() {
        UserBean userBean = UserManager.getInstance().getUser(mView.getViewContext());

        return null != userBean && !TextUtils.isEmpty(userBean.getUserId()) ?
                userBean.getUserId() : "";
    }
}
