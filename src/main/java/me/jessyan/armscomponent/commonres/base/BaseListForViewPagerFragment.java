/*
 * Base fragment for paged lists inside a pager. It inflates the subclass layout, and the subclass
 * binds mRecyclerView and tkRefreshLayout in loadViews. On the first resume it runs initResumeData
 * once. It carries out the list view contract that a presenter drives: it finishes refresh or
 * load-more on the refresh layout, switches those gestures on or off, and adds or removes a lazily
 * built "no more" footer decoration on the recycler. Each of these calls does nothing when the
 * field it needs is still null.
 */
package me.jessyan.armscomponent.commonres.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;

public abstract class BaseListForViewPagerFragment<P extends IPresenter> extends BaseFragment<P> implements ViewForList {
    private Handler handler = new Handler();
    protected EmptyRecyclerView mRecyclerView;
    protected TwinklingRefreshLayout tkRefreshLayout;
    private ProgressDialog mDialog;
    protected FooterDecoration mFooterDecoration = null;

    protected abstract int getLayoutId();

    protected abstract void loadViews(View view);

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        // loadViews is where mRecyclerView and tkRefreshLayout should be assigned; if they are
        // left null, every list method below quietly skips its work.
        loadViews(view);
        return view;
    }

    /**
     * Starts true so the first onResume loads data; setFirstLoad(true) makes the next resume call
     * initResumeData again.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared only after initResumeData returns, so later resumes, such as
        // returning to this page, do not reload.
        if (isFirstLoad) {
            initResumeData();
            isFirstLoad = false;
        }
    }

    protected abstract void initResumeData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(getViewContext(), message, Toast.LENGTH_SHORT).show();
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
        // Either flag can be set alone, e.g. (true, false) after a pull-to-refresh, so only the
        // gesture that was running is finished.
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
        // Load-more is switched back on and the "no more" footer is dropped, so pagination can
        // start again from the first page; the adapter is not redrawn here.
        enableLoadMore(true);
        removeFooterDecoration();
    }

    @Override
    public String getFooterDesc() {
        return getString(R.string.public_nomore);
    }

    @Override
    public void addFooterDecoration() {
        // The decoration is built once and reused, so its text is whatever getFooterDesc returned
        // on first use.
        if (mFooterDecoration == null) {
            mFooterDecoration = new FooterDecoration(getViewContext(), getFooterDesc());
        }
        // When the recycler is not bound yet, the decoration is still created but not attached.
        if (mRecyclerView != null) {
            mRecyclerView.addItemDecoration(mFooterDecoration);
        }
    }

    @Override
    public void removeFooterDecoration() {
        // This only works if mFooterDecoration was created earlier by addFooterDecoration;
        // otherwise nothing happens.
        if (mRecyclerView != null && mFooterDecoration != null) {
            mRecyclerView.removeItemDecoration(mFooterDecoration);
        }
    }

    public boolean isFirstLoad() {
        return isFirstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        isFirstLoad = firstLoad;
    }
}
