/*
 * Base fragment for paged lists with the same refresh, load-more and footer handling as the pager
 * variant. It also forwards fragment lifecycle and visibility events to a SimpleImmersionProxy so
 * the status bar follows this page. Subclasses give the layout id and bind mRecyclerView and
 * tkRefreshLayout in loadViews. A presenter then drives the list through the ViewForList calls.
 * Each of those calls does nothing when the field it needs is still null.
 */
package me.jessyan.armscomponent.commonres.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;

public abstract class BaseListFragment<P extends IPresenter> extends BaseFragment<P> implements ViewForList, SimpleImmersionOwner {
    private Handler handler = new Handler();
    protected EmptyRecyclerView mRecyclerView;
    protected TwinklingRefreshLayout tkRefreshLayout;
    private ProgresDialog mDialog;
    protected FooterDecoration mFooterDecoration = null;
    /**
     * The proxy is built at field initialisation with this fragment as owner, so it exists before
     * any lifecycle callback forwards to it.
     */
    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    protected abstract int getLayoutId();

    protected abstract void loadViews(View view);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each forwarding hook calls super first and then passes the same argument to the proxy,
        // keeping the proxy's view of visibility in step with the fragment.
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        // loadViews should assign mRecyclerView and tkRefreshLayout; the list methods check both
        // for null and skip their work if either is missing.
        loadViews(view);
        return view;
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // A null message fails the precondition check before any toast is shown.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void endRefreshOrLoadMore(boolean refresh, boolean loadMore) {
        // Refresh and load-more are finished separately, so a caller passes true only for the
        // gesture that was in progress.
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
        enableLoadMore(true);
        removeFooterDecoration();
        // After the footer is removed, the whole list is redrawn so the removed decoration and any
        // cleared data no longer show; this is skipped when no adapter is set yet.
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
        // The decoration is created lazily once and reused, so later changes to getFooterDesc do
        // not change its text.
        if (mFooterDecoration == null) {
            mFooterDecoration = new FooterDecoration(getViewContext(), getFooterDesc());
        }
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(mFooterDecoration);
        }
    }

    @Override
    public void removeFooterDecoration() {
        if (mRecyclerView != null && mFooterDecoration != null) {
            mRecyclerView.removeItemDecoration(mFooterDecoration);
        }
    }


    @Override
    public boolean immersionBarEnabled() {
        // This always returns true, so the proxy applies the immersion bar for every subclass that
        // does not override it.
        return true;
    }
}
