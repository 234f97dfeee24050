/*
 * View side of the paged-list presenter: footer decoration, enabling refresh and load-more,
 * finishing those gestures, resetting, the view's context, and showing the page data.
 */
package me.jessyan.armscomponent.commonres.base;

import android.content.Context;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface ViewForList extends IView {
    void addFooterDecoration();

    void addFooterDecoration(String footerDesc);

    void removeFooterDecoration();

    void enableRefresh(boolean enable);

    void enableLoadMore(boolean enable);

    String getFooterDesc();

    Context getViewContext();

    void endRefreshOrLoadMore(boolean isRefresh, boolean isLoadMore);

    void reset();

    void showData(List<?> lists);
}
