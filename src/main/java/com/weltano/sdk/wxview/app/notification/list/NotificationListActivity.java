/*
 * Shows the notifications of one category as a pull-to-refresh list grouped under day headers. The
 * category id, code and title come from the launching intent. The presenter created in
 * processLogic loads the first batch, pull-down resets and reloads, pull-up loads more, and each
 * result arrives through showData. A decoration draws the headers by comparing the creation times
 * of neighbouring items in the presenter's data source. Leaving the screen marks every loaded item
 * as read in that list.
 */
package com.weltano.sdk.wxview.app.notification.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseListActivity;
import com.weltano.sdk.wxview.bean.Notification;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.utils.refresh.RefreshUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.FirstTopDecoration;
import com.weltano.sdk.wxview.views.decoration.LinearDecoration;
import com.weltano.sdk.wxview.views.decoration.TimeHeaderDecoration;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import java.util.List;

/**
 * 消息列表界面
 */

public class NotificationListActivity extends BaseListActivity<NotificationListContract.Present> implements NotificationListContract.View {

    private TextView mTitleView = null;
    private NotificationListAdapter mAdapter = null;
    /**
     * Holds -1 when the intent carries no category_id.
     */
    private int mCategoryId = 0;
    /**
     * Passed to the adapter, where it picks the row layout for every item.
     */
    private String mCategoryCode = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_notification_list);
    }

    @Override
    protected void bindViews() {
        mTitleView = (TextView) findViewById(R.id.tv_title);
        // mRefreshLayout, mRecyclerView and mPresent are not declared here; they are inherited
        // from BaseListActivity and filled in by this class.
        mRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.recyclerview);
        RefreshUtils.init(this, mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setEmptyView(R.drawable.icon_empty_notification, R.string.txws_travel_empty_describe_notification);
        mRecyclerView.addItemDecoration(new FirstTopDecoration(6));
        mRecyclerView.addItemDecoration(new LinearDecoration(6));
        mRecyclerView.addItemDecoration(new TimeHeaderDecoration(new TimeHeaderDecoration.TimeDecorationCallback() {
            @Override
            public boolean isGroupFirst(int position) {
                // An item starts a new day group when it is first, when it or the item before it
                // is null, or when their creation times fall on different days. For example, items
                // 4 and 5 created on the same day give false, so no header is drawn above position
                // 5.
                if (position == 0) return true;
                if (mPresent.getDataSource() == null) return false;
                Notification now = (Notification) mPresent.getDataSource().get(position);
                Notification last = (Notification) mPresent.getDataSource().get(position - 1);
                return now == null || last == null || !CommonUtils.isSameDay(now.getCreateTime(), last.getCreateTime());
            }

            @Override
            public String getGroupName(int position) {
                // Returns the item's creation time formatted with DateFormatUtils.FORMAT_MD_2, or
                // an empty label when the data source or the item is missing.
                if (mPresent.getDataSource() == null) return "";
                Notification bean = (Notification) mPresent.getDataSource().get(position);
                if (bean != null) {
                    return DateFormatUtils.format(bean.getCreateTime(), DateFormatUtils.FORMAT_MD_2);
                }
                return "";
            }
        }));
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("notification_title"); //标题
        mTitleView.setText(title);

        mCategoryCode = getIntent().getStringExtra("category_code");
        mCategoryId = getIntent().getIntExtra("category_id",-1);
        //加载消息
        mPresent = new NotificationListPresent(this);
        // The first load is neither a refresh nor a load-more, so both flags are false.
        mPresent.loadNotificationByCategoryId(mCategoryId, false,false);
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh calls reset before loading with isRefresh true, while load-more skips
                // the reset and loads with isLoadMore true.
                mPresent.reset();
                mPresent.loadNotificationByCategoryId(mCategoryId, true, false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                mPresent.loadNotificationByCategoryId(mCategoryId,false,true);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When the screen is left, every unread item in the loaded list is set to read and its row
        // is redrawn if the adapter exists; only the local list is changed here.
        List<Notification> datas = (List<Notification>) mPresent.getDataSource();
        if(!CommonUtils.isListEmpty(datas)){
            int size = datas.size();
            for (int i = 0;i<size;i++){
                if(!datas.get(i).hasReaded()){
                    datas.get(i).setIsRead(1);
                    if(mAdapter != null)
                        mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    public void onClick(View v) {
        if(CommonUtils.isFastDoubleClick()) return;
        int resId = v.getId();
        if(R.id.iv_back == resId){
            finish();
        }
    }

    @Override
    public void showData(List<?> data) {
        if(mAdapter == null){
            // getAdapter wraps the presenter's data source, so notifyDataSetChanged shows new
            // results only if getDataSource returns the same list each time.
            mAdapter = (NotificationListAdapter) getAdapter();
            mRecyclerView.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return new NotificationListAdapter(this, (List<Notification>) mPresent.getDataSource(),mCategoryCode);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

}
