/*
 * Loads thematic information pages over the network for the thematic list screen. A load shows a
 * loading indicator and requests page mPageNum through InfoNetWork. On either outcome it dismisses
 * the indicator and ends the matching refresh or load-more state. Successful results go to the
 * inherited handleResult, and finalShowResult appends a batch to mDatas and hands the whole list
 * to the view.
 */
package com.weltano.sdk.wxview.app.thematiclist;

import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.net.InfoNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

public class ThematicListPresent extends ThematicListContract.Present {

    public ThematicListPresent(ThematicListContract.View view) {
        super(view);
    }

    @Override
    public void destroy() {
        mView = null;
    }

    @Override
    public void start(){ }

    @Override
    void loadThematicList(final int thematicId, final boolean isRefresh, final boolean isLoadMore) {
        mView.showLoading(true);
        InfoNetWork.listThematicInfos(mView.getViewContext(), thematicId, mPageNum, new ParseJsonCallback<List<Information>>(mView.getViewContext()) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                mView.dismissLoading();
                // The flags passed in decide which of the refresh or load-more animations is
                // ended, including on failure.
                mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
            }

            @Override
            protected void onSuccess(final long code, final List<Information> infoList) {
                mView.dismissLoading();
                mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
                // The result is handled only after the loading and refresh states are closed.
                handleResult(infoList);
            }
        });
    }

    @Override
    public void finalShowResult(final List data) {
        // Batches accumulate in mDatas, and the view receives that same growing list each time.
        mDatas.addAll(data);
        mView.showData(mDatas);
    }
}
