/*
 * Fetches the discover screen's data and drives its view. start requests the topic list and the
 * first news page, refresh resets the list state and fetches again, and load-more requests the
 * page given by mPageNum. Network callbacks stop the refresh or load-more indicator and pass news
 * results to handleResult. Non-empty topic results go to showTopic. finalShowResult appends a page
 * to mDatas and asks the view to redraw.
 */
package com.weltano.sdk.wxview.app.home.discover;

import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.bean.SpecialTopic;
import com.weltano.sdk.wxview.net.InfoNetWork;
import com.weltano.sdk.wxview.net.ParseJsonCallback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.net.http.HttpError;

import java.util.List;

public class DiscoverFragmentPresent extends DiscoverFragmentContract.Present {


    public DiscoverFragmentPresent(DiscoverFragmentContract.View view) {
        super(view);
    }

    @Override
    public void finalShowResult(List t) {
        // Items are appended before showData, whose implementation ignores t and redraws from the
        // presenter's data-source list.
        mDatas.addAll(t);
        mView.showData(t);
    }

    @Override
    public void start() {
        loadSpecialTopic();
        listInfo(false, false);
    }

    @Override
    public void destroy() {
        mView = null;
    }

    @Override
    public void loadSpecialTopic() {
        InfoNetWork.listTheme(mView.getViewContext(), new ParseJsonCallback<List<SpecialTopic>>(mView.getViewContext()) {
            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
            }

            @Override
            protected void onSuccess(long statusCode, List<SpecialTopic> data) {
                // An empty or missing topic result leaves the header as it was.
                if (!CommonUtils.isListEmpty(data)) {
                    mView.showTopic(data);
                }
            }

        });
    }

    @Override
    public void listInfo(final boolean isRefresh, final boolean isLoadMore) {
        // The page number comes from mPageNum; the two flags are captured so the callback stops
        // whichever indicator started this request.
        InfoNetWork.listCommendInfo(mView.getViewContext(), 2, mPageNum, new ParseJsonCallback<List<Information>>(mView.getViewContext()) {

            @Override
            protected void onFailed(HttpError error) {
                super.onFailed(error);
                // The indicator is stopped on failure too, so the layout does not stay in its
                // refreshing or loading state.
                mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
            }

            @Override
            protected void onSuccess(long statusCode, List<Information> data) {
                mView.endRefreshOrLoadMore(isRefresh, isLoadMore);
                handleResult(data);
            }
        });
    }

    @Override
    public void refresh() {
        // reset runs first so that listInfo reads mPageNum after reset has run.
        reset();
        // Topics are refetched only when the view reports that none are loaded.
        if (mView.isTopicNeedRefresh()) {
            loadSpecialTopic();
        }
        listInfo(true, false);
    }
}
