/*
 * Loads the logged-in user's collected information page by page for the collections screen.
 * loadCollectionInfos requests page mPageNum for the user's id. Whether the request fails or
 * succeeds, it hides the loading indicator and ends the gesture that started it. On success it
 * passes the list to the base handleResult, and finalShowResult appends pages to the shared mDatas
 * that the screen's adapter reads.
 */
package com.weltano.sdk.wxview.app.collection;

import android.text.TextUtils;

import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.bean.UserBean;
import com.weltano.sdk.wxview.manager.UserManager;
import com.weltano.sdk.wxview.net.InfoNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

/**
 * @Description 我的收藏
 */
public class MyCollectionsPresent extends MyCollectionsContract.Present {

    public MyCollectionsPresent(MyCollectionsContract.View view) {
        super(view);
    }

    @Override
    void loadCollectionInfos(final boolean isRefresh, final boolean isLoadMore) {
        UserBean userBean = UserManager.getInstance().getUser(mView.getViewContext());
        // With no logged-in user id, nothing is requested and a started gesture is ended.
        if (userBean == null || TextUtils.isEmpty(userBean.getUserId())) {
            mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
            return;
        }
        // The loading indicator appears only once a request is actually sent, and both callbacks
        // dismiss it.
        mView.showLoading(true);
        InfoNetWork.listCollectionInfos(mView.getViewContext(), userBean.getUserId(), mPageNum,
                new ParseJsonCallback<List<Information>>(mView.getViewContext()) {
                    @Override
                    protected void onFailed(HttpError error) {
                        super.onFailed(error);
                        mView.dismissLoading();
                        mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
                    }

                    @Override
                    protected void onSuccess(long code, List<Information> list) {
                        mView.dismissLoading();
                        // The gesture ends before the result is handled, so an empty or failed
                        // page still stops the spinner.
                        mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
                        handleResult(list);
                    }
                });
    }

    @Override
    public void finalShowResult(List data) {
        // mDatas is the same list the activity's adapter wraps. Appending here makes the new page
        // visible once showData triggers a redraw.
        mDatas.addAll(data);
        mView.showData(data);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Drops the view reference when the screen is torn down.
        mView = null;
    }
}
