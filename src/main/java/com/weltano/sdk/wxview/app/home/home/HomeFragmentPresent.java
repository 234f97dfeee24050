package com.weltano.sdk.wxview.app.home.home;

import com.weltano.sdk.wxview.bean.Banner;
import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.net.InfoNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

public class HomeFragmentPresent extends HomeFragmentContract.Present {

    private static final String TAG = "HomeFragmentPresent";

    public HomeFragmentPresent(HomeFragmentContract.View view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void finalShowResult(List result) {
        // Each page is appended after the existing rows (banner, daily top, earlier pages). reset
        // trims the list before a refresh.
        mDatas.addAll(result);
        this.mView.showData(mDatas);
    }

    @Override
    public void destroy() {
        mView = null;
    }

    @Override
    public void listBanner(final boolean isRefresh) {
        InfoNetWork.listBanners(this.mView.getViewContext(), new ParseJsonCallback<List<Banner>>(this.mView.getViewContext()) {
            @Override
            protected void onSuccess(long requestId, List<Banner> data) {
                // The indicator is closed on success and on failure alike, so the header never
                // stays open.
                mView.endRefreshOrLoadMore(isRefresh, false);

                if (!CommonUtils.isListEmpty(data)) {
                    // The whole banner list becomes one row at index 0. An empty result adds
                    // nothing, so row 0 stays whatever it was.
                    mDatas.add(0, data);
                    mView.showBanner();
                }
            }

            @Override
            protected void onFailed(HttpError tiaoError) {
                super.onFailed(tiaoError);

                mView.endRefreshOrLoadMore(isRefresh, false);
            }
        });
    }

    @Override
    public void listEvents(final boolean isRefresh, final boolean isLoadMore) {
        InfoNetWork.listHotEvents(this.mView.getViewContext(), mPageNum, new ParseJsonCallback<List<Information>>(this.mView.getViewContext()) {
            @Override
            protected void onSuccess(long requestId, List<Information> data) {
                mView.endRefreshOrLoadMore(isRefresh, isLoadMore);

                handleResult(data);
            }

            @Override
            protected void onFailed(HttpError httpError) {
                super.onFailed(httpError);

                mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
            }
        });
    }

    @Override
    protected void refresh() {
        reset();

        // reset keeps a banner row at index 0, so banners are fetched again only when it is
        // missing.
        if (mDatas == null || mDatas.size() == 0 || !(mDatas.get(0) instanceof List)) {
            listBanner(true);
        }

        listEvents(true, false);
    }

    @Override
    public void reset() {
        // Paging restarts at page 1.
        this.mPageNum = 1;

        List banners = null;
        List dailyTop = null;
        if (this.mDatas != null) {
            // Only List rows at index 0 and 1 survive; all news items are dropped. [banners,
            // dailyTop, news1, news2] becomes [banners, dailyTop]. [banners, news1, news2] becomes
            // [banners].
            synchronized (mDatas) {
                if (this.mDatas.size() > 0 && this.mDatas.get(0) instanceof List) {
                    banners = (List) this.mDatas.get(0);
                }

                if (this.mDatas.size() > 1 && this.mDatas.get(1) instanceof List) {
                    dailyTop = (List) this.mDatas.get(1);
                }

                this.mDatas.clear();
                if (banners != null) this.mDatas.add(banners);
                if (dailyTop != null) this.mDatas.add(dailyTop);
            }
        }

        if (this.mView != null) this.mView.reset();
    }
}
