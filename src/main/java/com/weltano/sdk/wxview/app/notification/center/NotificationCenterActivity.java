/*
 * Lists the signed-in user's notification categories in a RecyclerView, which shows an empty-state
 * picture and message when there is nothing to list. The activity creates a
 * NotificationCenterPresent in processLogic and asks it to reload on every onResume. The presenter
 * fetches the categories and hands back its own list through showData, which the activity attaches
 * once and afterwards only refreshes.
 */
package com.weltano.sdk.wxview.app.notification.center;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseActivity;
import com.weltano.sdk.wxview.bean.NotificationCategory;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.views.EmptyRecyclerView;
import com.weltano.sdk.wxview.views.decoration.LinearDecoration;

import java.util.List;

/**
 * 消息管理界面
 *
 */

public class NotificationCenterActivity extends BaseActivity implements NotificationCenterContract.View{

    private EmptyRecyclerView mRecyclerView = null;
    private NotificationCenterAdapter mAdapter = null;

    /**
     * Created in processLogic and used in onResume, so it must exist before the first resume.
     */
    private NotificationCenterContract.Present mPresent = null;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.txws_travel_activity_notification_center);
    }

    @Override
    protected void bindViews() {
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearDecoration());
        mRecyclerView.setEmptyView(R.drawable.icon_empty_notification, R.string.txws_travel_empty_describe_notification);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mPresent = new NotificationCenterPresent(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume fetches the categories again whenever the screen comes back
        // into view, not only when it is first opened.
        mPresent.loadNotificationCategory();
    }

    public void onClick(View v) {
        if(CommonUtils.isFastDoubleClick()) return;
        int resId = v.getId();
        if(R.id.iv_back == resId){
            finish();
        }
    }

    @Override
    public void showData(List<NotificationCategory> datas) {
        // The presenter passes the same list instance on every call, so the first call wraps it in
        // an adapter and later calls only need notifyDataSetChanged to show the refilled contents.
        if(mAdapter == null){
            mAdapter = new NotificationCenterAdapter(this,datas);
            mRecyclerView.setAdapter(mAdapter);
        }else{
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
