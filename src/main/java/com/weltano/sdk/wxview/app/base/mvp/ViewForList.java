/*
 * View contract that PresentForList drives during paging: showing data, switching refresh and
 * load-more on or off, adding or removing the end-of-list footer, and resetting. It also exposes
 * the adapter and the footer text.
 */
package com.weltano.sdk.wxview.app.base.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.weltano.sdk.wxview.mvp.BaseView;

import java.util.List;

/**
 * Description: 列表/分页列表基类 view
 */

public interface ViewForList extends BaseView {

    void showData(List<?> dataSource);

    RecyclerView.Adapter getAdapter();

    void endRefreshOrLoadMore(boolean isRefresh, boolean hasMore);

    void addFooterDecoration();

    void removeFooterDecoration();

    String getFooterDesc();

    void enableRefresh(boolean enable);

    void enableLoadMore(boolean enable);

    void reset();

}
