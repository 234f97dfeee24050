/*
 * Base of list screens, implementing ViewForList on top of the list and refresh layout that
 * subclasses assign. Every method checks those fields for null, so calls made before a subclass
 * has found its views leave them untouched. The footer decoration is the one piece of state here.
 * addFooterDecoration replaces it, removeFooterDecoration takes it off the list, and reset turns
 * paging back on without it.
 */
package me.jessyan.armscomponent.commonres.base;

import com.jess.arms.mvp.IPresenter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;

/**
 * Base for list screens: subclasses find mRecyclerView and tkRefreshLayout in their layout, and
 * this class switches paging and the "no more" footer for PresentForList.
 */
public abstract class BaseListActivity<P extends IPresenter> extends AbstractBaseActivity<P> implements ViewForList {
    protected EmptyRecyclerView mRecyclerView;
    protected TwinklingRefreshLayout tkRefreshLayout;
    /**
     * The decoration is kept after removal; only addFooterDecoration replaces it.
     */
    protected FooterDecoration mFooterDecoration = null;

    @Override
    public void endRefreshOrLoadMore(boolean refresh, boolean loadMore) {
        // refresh and loadMore are checked separately, so both animations can be finished in one
        // call.
        if (tkRefreshLayout != null) {
            if (refresh)
                tkRefreshLayout.finishRefreshing();
            if (loadMore)
                tkRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void enableLoadMore(boolean enable) {
        if (tkRefreshLayout != null) {
            tkRefreshLayout.setEnableLoadmore(enable);
        }
    }

    @Override
    public void enableRefresh(boolean enable) {
        if (tkRefreshLayout != null) {
            tkRefreshLayout.setEnableRefresh(enable);
        }
    }

    @Override
    public void reset() {
        // Puts the list back into its first-page state: paging on, no footer, and the adapter
        // redrawn.
        enableLoadMore(true);
        removeFooterDecoration();
        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public String getFooterDesc() {
        return getString(R.string.public_nomore);
    }

    @Override
    public void addFooterDecoration() {
        addFooterDecoration(getFooterDesc());
    }

    @Override
    public void addFooterDecoration(String footerDesc) {
        // The previous footer is removed first; a second call does not add the footer twice.
        if (mRecyclerView != null && mFooterDecoration != null) {
            mRecyclerView.removeItemDecoration(mFooterDecoration);
        }
        // Built even when mRecyclerView is null, but added to the list only if the list exists at
        // this moment.
        mFooterDecoration = new FooterDecoration(getViewContext(), footerDesc);
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(mFooterDecoration);
        }
    }

    @Override
    public void removeFooterDecoration() {
        if (mRecyclerView != null && mFooterDecoration != null) {
            // Removal leaves mFooterDecoration set, so a second call only asks the list to remove
            // a decoration it no longer has.
            mRecyclerView.removeItemDecoration(mFooterDecoration);
        }
    }
}
