/*
 * Fetches information items for one category, one page at a time, and passes them to the fragment.
 * Each request uses the current mPageNum and shows a loading state. On either outcome it hides the
 * loading state and ends the matching refresh or load-more indicator. Successful results go
 * through handleResult, and finalShowResult appends the items and shows the whole list.
 */
package com.weltano.sdk.wxview.app.top.infolist;

import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.net.InfoNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

public class InfoFragmentPresent extends InfoFragmentContract.Present {

    public InfoFragmentPresent(InfoFragmentContract.View view) {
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
    public void finalShowResult(List resultList) {
        // Appends rather than replaces, so each page adds to the items already shown.
        mDatas.addAll(resultList);
        mView.showData(mDatas);
    }

    @Override
    public void loadInfoByCategoryId(int categoryId, boolean isRefresh, boolean isLoadMore) {
        mView.showLoading(true);
        InfoNetWork.listInfoByCategoryId(mView.getViewContext(), categoryId, mPageNum, new ParseJsonCallback<List<Information>>(mView.getViewContext()) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                mView.dismissLoading();
                mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
                // On failure the list is shown only when it is empty, so the empty view appears;
                // existing items stay as they are.
                if (CommonUtils.isListEmpty(mDatas)) {
                    mView.showData(mDatas);
                }
            }

            @Override
            protected void onSuccess(long httpResultCode, List<Information> result) {
                mView.dismissLoading();
                mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
                handleResult(result);
            }
        });
    }
}
