/*
 * Shows a paged list of the current user's enrollments and opens the tapped entry in a web view.
 * userId is read from shared preferences in initData. onResume and pull-down request page 1, and
 * load-more requests the next page, each through the presenter with a constant 10 as the third
 * argument. handleEnrollList replaces or appends the adapter's items according to isRefresh, shows
 * an empty state only for page 1, and rolls back the page index when a load-more fails.
 */
package net.dravator.mobile.wxgc.fragment.user;

import android.os.Bundle;

import com.dravator.xinhuasdk.base.activity.HBaseActivity;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import mobile.dravator.model.EntryData;
import mobile.dravator.model.entrysample.QueryEntryListResult;

import net.dravator.mobile.presenter.user.MyEnrollListPresenter;
import net.dravator.mobile.presenter.user.MyEnrollWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.service.SimpeWebViewActivity;
import net.dravator.mobile.wxgc.adapter.user.MyEnrollAdapter;
import net.dravator.mobile.wxgc.util.NetWork;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;

public class MyEnrollFragment extends HBaseRecyclerViewFragment<EntryData> implements MyEnrollWrapper.ViewModel {

    private MyEnrollWrapper.Presenter presenter;
    /**
     * Set by each request path and read by handleEnrollList to choose between replacing and
     * appending.
     */
    private boolean isRefresh = true;
    private int pageIndex = 1;
    private String userId = "";
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new MyEnrollListPresenter(getActivity(),this);
        // Read only once here; resumes and refreshes keep using this value.
        userId = SharedPreferencesBase.getInstance(getActivity()).getStrParams("user_id");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches page 1 on every resume; offline, only the network empty state is
        // shown.
        if (NetWork.getNetworkStatus()) {
            // Same reset as onPullDown, without calling the base class's pull-down hook.
            isRefresh = true;
            pageIndex = 1;
            presenter.getEnrollList(userId, pageIndex, 10);
        } else {
            mEmptyLayout.setErrorType(1);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_network);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void setPresenter(MyEnrollWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Items are added only when result, success flag, data and list are all present. Otherwise the
     * adapter keeps its current contents.
     */
    @Override
    public void handleEnrollList(QueryEntryListResult result) {
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if(result!=null && result.isSucc() && result.data!=null && result.data.list!=null){
            mAdapter.addList(isRefresh,result.data.list);
            mAdapter.notifyDataSetChanged();
        }

        // Only page 1 can show the no-data state, which covers both a null and an empty list.
        if (pageIndex == 1) {
            if (result == null || result.data == null || result.data.list == null || result.data.list.size() <= 0) {
                mEmptyLayout.setErrorType(3);
                mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);
            }
        }
        // A failed load-more drops back one page so the next attempt asks for it again. An empty
        // but non-null list keeps the advanced index.
        if (!isRefresh && (result == null || !result.isSucc() || result.data == null || result.data.list == null)) {
            pageIndex = pageIndex - 1;
        }
    }

    @Override
    protected BaseRecyclerAdapter<EntryData> getRecyclerAdapter() {
        this.mAdapter = new MyEnrollAdapter(getActivity(),null);
        return mAdapter;
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(getActivity(), 1,
                getResources().getColor(R.color.dialog_line), 1);
    }

    @Override
    protected RecyclerMode getMode() {
        return RecyclerMode.BOTH;
    }

    @Override
    public void onPullDown() {
        // The base class runs first, then the index resets to page 1 and replaces the list when
        // results arrive.
        super.onPullDown();
        isRefresh = true;
        pageIndex = 1;
        presenter.getEnrollList(userId, pageIndex, 10);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        isRefresh = false;
        pageIndex = pageIndex + 1;
        presenter.getEnrollList(userId, pageIndex, 10);
    }

    /**
     * Launches the web view with the entry's url and id, sharing enabled, and an empty contentId.
     */
    @Override
    public void itemClick(int position, EntryData item) {
        super.itemClick(position, item);
        if(item!=null){
            Bundle bundle = new Bundle();
            bundle.putString("url",item.url);
            bundle.putBoolean("showShare",true);
            bundle.putString("contentId","");
            bundle.putString("entryId",item.id);
            HBaseActivity activity = (HBaseActivity) getActivity();
            HBaseActivity.launcher(getActivity(), SimpeWebViewActivity.class, bundle);
        }
    }
}
