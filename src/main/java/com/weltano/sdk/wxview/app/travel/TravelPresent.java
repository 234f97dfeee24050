/*
 * Loads travel notes page by page through InfoNetWork and pushes them to the view. Each load first
 * shows a loading indicator. On both success and failure the callback hides that indicator and
 * finishes the refresh or load-more indicator named by the flags. On success it then passes the
 * page to the base class's handleResult.
 */
package com.weltano.sdk.wxview.app.travel;

import com.weltano.sdk.wxview.bean.TravelNote;
import com.weltano.sdk.wxview.net.InfoNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

public class TravelPresent extends TravelContract.Present {
    public TravelPresent(TravelContract.View view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Drops the view reference.
        mView = null;
    }

    @Override
    void loadTravelNotes(boolean isRefresh, boolean isLoadMore) {
        mView.showLoading(true);
        // The page requested is whatever mPageNum holds in the base class when this call runs.
        InfoNetWork.listTravelNoteList(mView.getViewContext(),
                mPageNum, new ParseJsonCallback<List<TravelNote>> (mView.getViewContext()){
                    @Override
                    protected void onFailed(HttpError httpError) {
                        super.onFailed(httpError);
                        mView.dismissLoading();
                        mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
                    }

                    @Override
                    protected void onSuccess(long currentTimeMillis, List<TravelNote> object) {
                        mView.dismissLoading();
                        mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
                        handleResult(object);
                    }
                });
    }

    @Override
    public void finalShowResult(List list) {
        // Appends the page to the shared list and passes that same list to showData, which is the
        // list the activity's adapter already holds.
        mDatas.addAll(list);
        mView.showData(mDatas);
    }
}
