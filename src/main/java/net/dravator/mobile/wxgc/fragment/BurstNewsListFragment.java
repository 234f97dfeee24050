/*
 * Shows the signed-in user's burst items as a paged list, with the base class's button reused to
 * open AddBurstActivity. initData builds the presenter and calls refresh, which reads the stored
 * user id and then either requests a page or opens LoginActivity. Pull-down and load-more set page
 * and isRefresh first. handleGetBurstListResult reads both to replace or append rows, show the
 * empty state, or roll page back.
 */
package net.dravator.mobile.wxgc.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import mobile.xinhuamm.common.util.HToast;
import mobile.dravator.model.burst.BurstListData;
import mobile.dravator.model.burst.GetBurstListResult;

import net.dravator.mobile.presenter.news.BurstNewsListPresenter;
import net.dravator.mobile.presenter.news.BurstNewsListWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.news.AddBurstActivity;
import net.dravator.mobile.wxgc.activity.news.BurstDetailActivity;
import net.dravator.mobile.wxgc.activity.user.LoginActivity;
import net.dravator.mobile.wxgc.adapter.news.BurstNewsAdapter;
import net.dravator.mobile.wxgc.comm.AppBusinessConst;
import net.dravator.mobile.wxgc.comm.SharedPreferencesKey;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;

/**
 * 我爆列表
 */
public class BurstNewsListFragment extends HBaseRecyclerViewFragment<BurstListData> implements BurstNewsListWrapper.ViewModel {

    /**
     * Every request and the onStart and onStop calls go through it, so it must be set before
     * onStart.
     */
    private BurstNewsListWrapper.Presenter mPresenter;

    /**
     * Page sent with the next request: reset to 1 on pull-down, raised on load-more, lowered after
     * a failed load-more.
     */
    private int page = 1;
    private String userId;
    /**
     * True means the next result replaces the rows, false means it is appended; it also picks
     * empty state or rollback.
     */
    private boolean isRefresh = true;
    /**
     * Matched in onActivityResult to reload when the adding screen returns.
     */
    private final int requstCode = 10024;

    public static BurstNewsListFragment getInstance(String userId) {
        BurstNewsListFragment fragment = new BurstNewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        btnDeleteCollection.setVisibility(View.VISIBLE);
        btnDeleteCollection.setText("我来报料");
        btnDeleteCollection.setTextColor(getResources().getColor(R.color.white));
        btnDeleteCollection.setBackgroundColor(Color.parseColor("#cf4e48"));
        btnDeleteCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddBurstActivity.class);
                getActivity().startActivityForResult(intent, requstCode);
            }
        });
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Leaves userId unchanged when the key is absent; refresh later overwrites it from
        // preferences anyway.
        if (null != bundle && bundle.containsKey("userId")) {
            userId = bundle.getString("userId");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any return rereads the stored user id and, if present,
        // requests again with the current page and isRefresh.
        if (requstCode == requestCode) {
            userId = SharedPreferencesBase.getInstance(mContext).getStrParams(SharedPreferencesKey.USER_ID);
            if (!TextUtils.isEmpty(userId)) {
                obtainBurstList();
            }
        }
    }

    @Override
    protected BaseRecyclerAdapter<BurstListData> getRecyclerAdapter() {
        return new BurstNewsAdapter(mContext);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter = new BurstNewsListPresenter(mContext, this);
        refresh();
    }

    public void refresh() {
        // Overwrites userId with the stored login id, replacing any argument value; page and
        // isRefresh are left as they are.
        userId = SharedPreferencesBase.getInstance(mContext).getStrParams(SharedPreferencesKey.USER_ID);

        if (!TextUtils.isEmpty(userId)) {
            obtainBurstList();
        } else {
            // No stored id means no request; the user is sent to log in.
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setPresenter(BurstNewsListWrapper.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onPullDown() {
        super.onPullDown();
        page = 1;
        isRefresh = true;
        obtainBurstList();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // If this request fails, the result handler lowers page again: page 3 failing returns to
        // 2, so the next load-more retries 3.
        page++;
        isRefresh = false;
        obtainBurstList();
    }

    private void obtainBurstList() {
        mPresenter.getBurstList(userId, page, AppBusinessConst.PAGE_SIZE_4_LIST);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, 1, mContext.getResources().getColor(R.color.dialog_line), 1);
    }

    @Override
    public void handleGetBurstListResult(GetBurstListResult result) {
        mRefreshView.onRefreshCompleted();
        // Set to type 4 before the result is read; an empty first page below switches it to type
        // 3.
        mEmptyLayout.setErrorType(4);

        if (result != null && result.isSucc()) {
            if (null != result.list && result.list.size() != 0) {
                mAdapter.addList(isRefresh, result.list);
            } else {
                // Only an empty later page shows this toast.
                if (page > 1) {
                    HToast.showShort(R.string.nomore_data);
                }
            }

            // A successful refresh with no rows passes that empty or null list in replace mode,
            // then shows the empty state.
            if (isRefresh && (result == null || null == result.list || result.list.size() <= 0)) {
                mAdapter.addList(isRefresh, result.list);
                mEmptyLayout.setErrorType(3);
                mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_burst);
            }
        } else if (!isRefresh) {
            // Only a failed load-more rolls back; a failed refresh leaves page and rows untouched.
            page--;
        }
    }

    @Override
    public void itemClick(int position, BurstListData bean) {
        if (null != bean) {
            BurstDetailActivity.show(mContext, bean.id);
        }


    }

}
