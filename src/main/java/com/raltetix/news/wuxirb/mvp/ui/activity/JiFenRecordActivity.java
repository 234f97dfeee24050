/*
 * Shows a paged list of the stored user's point records, with the account total as the first row.
 * Pull-to-refresh and load-more each ask the presenter for a page of 10 records. The page callback
 * only stores the records and page number, then requests the account total. The account callback
 * stops the spinners and updates the adapter, so the two callbacks must arrive in that order,
 * sharing list and showPageNo. Page 1 replaces what is shown; a later page is appended, or, when
 * empty, ends load-more and adds a footer.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerJiFenRecordComponent;
import com.raltetix.news.wuxirb.mvp.contract.JiFenContract;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenAccountBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenRecordBean;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenTaskListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.JiFenPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.JiFenRecordAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yunzhou.libcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;

/**
 * 积分记录
 */
public class JiFenRecordActivity extends BaseListActivity<JiFenPresenter> implements JiFenContract.View {
    /**
     * Page last requested: reset to 1 by a refresh and raised by one on each online load-more,
     * independent of the page number the response echoes back.
     */
    private int pageNO;
    private JiFenRecordAdapter jiFenRecordAdapter;
    /**
     * Records from the latest page response; each getJifenRecord replaces it and getJifenAccount
     * reads it.
     */
    private List<JiFenRecordBean> list =new ArrayList<>();
    private TextView tv_jifen_num;
    /**
     * Page number echoed with the latest response; getJifenAccount uses it to choose between
     * replacing and appending rows.
     */
    private int showPageNo;
    /**
     * Rows handed to the adapter; on page 1 it becomes the very object held in list, and later
     * pages are appended into it.
     */
    private List<JiFenRecordBean> showList=new ArrayList<>();
    /**
     * Read once from shared preferences in initData; its user id keys both the record and the
     * account requests.
     */
    private UserInfoBean userInfoBean;
    private LinearLayout ll_back;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status bar icons on a white bar, with the toolbar padded below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects into it; the presenter
        // it supplies is what the refresh listener calls.
        DaggerJiFenRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_jifen_record;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // May be null if nothing is stored under the key; getJifenRecord guards against that, but
        // the refresh listener does not.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        setTitle("积分记录");
        // mRecyclerView and tkRefreshLayout are inherited fields, assigned here by id instead of
        // through view binding.
        mRecyclerView = findViewById(R.id.mRecyclerView);
        tkRefreshLayout = findViewById(R.id.tkRefreshLayout);
        tv_jifen_num = findViewById(R.id.tv_jifen_num);
        ll_back = findViewById(R.id.ll_back);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        jiFenRecordAdapter=new JiFenRecordAdapter(this);
        mRecyclerView.setAdapter(jiFenRecordAdapter);
        // Listeners must be in place before startRefresh, so that the programmatic refresh reaches
        // onRefresh and loads page 1 on open.
        initlistener();
        tkRefreshLayout.startRefresh();
    }

    private void initlistener() {
        ll_back.setOnClickListener(new Listener());
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A network type of 0 is treated as offline: show the toast, stop both spinners so
                // the layout does not stay in a loading state, and send no request.
                if (DeviceUtils.getNetworkType(JiFenRecordActivity.this) == 0) {
                    ToastUtils.show(mContext, R.string.no_internet);
                    tkRefreshLayout.finishLoadmore();
                    tkRefreshLayout.finishRefreshing();
                    return;
                } else {
                    // A refresh always restarts from page 1, which makes getJifenAccount replace
                    // the whole list.
                    pageNO=1;
                    mPresenter.getJiFenRecord(userInfoBean.getUserId(),pageNO,10);
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Offline load-more leaves pageNO unchanged, so the next attempt asks for the same
                // page.
                if (DeviceUtils.getNetworkType(JiFenRecordActivity.this) == 0) {
                    ToastUtils.show(mContext, R.string.no_internet);
                    tkRefreshLayout.finishLoadmore();
                    tkRefreshLayout.finishRefreshing();
                    return;
                } else {
                    // Example: after a refresh (pageNO = 1), two online load-mores request pages 2
                    // and 3, each of size 10.
                    pageNO+=1;
                    mPresenter.getJiFenRecord(userInfoBean.getUserId(),pageNO,10);
                }
            }
        });
    }

    /**
     * Click handler for the back area; it closes the activity.
     */
    private class Listener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            //返回
            finish();


        }
    }
    /**
     * 获取积分记录成功
     * */
    @Override
    public void getJifenRecord(List<JiFenRecordBean> jiFenRecordBeans,int thispageNo) {
        // Falls back to an empty user id when no user info was stored.
        String userId = userInfoBean == null ? "" : userInfoBean.getUserId();
        // The records are not shown yet; the table is rebuilt only once the account total arrives
        // in getJifenAccount.
        mPresenter.getJiFenAccount(userId);
        // Kept for getJifenAccount, which decides between replace and append from this page number
        // and this list.
        showPageNo=thispageNo;
        list =jiFenRecordBeans;
    }
    /**
     * 获取积分账户成功
     * */
    @Override
    public void getJifenAccount(JiFenAccountBean jiFenAccountBean) {
        // A missing account bean shows a total of 0.
        int Jifencount = jiFenAccountBean == null ? 0 : jiFenAccountBean.getTotalPoints();
        // Both spinners are stopped whichever request started the load.
        tkRefreshLayout.finishLoadmore();
        tkRefreshLayout.finishRefreshing();
        // Page 1 example: 3 records become [total row (type "1"), r1, r2, r3]; no records become
        // [total row, a type "2" placeholder row with no data].
        if(showPageNo==1){//第一页，第一条添加积分总和，第二条判断用
            showList.clear();
            if(list==null||list.size()==0){
                // The presenter may pass null, so a fresh list is built rather than adding to it.
                list=new ArrayList<>();
                JiFenRecordBean jiFenRecordBean=new JiFenRecordBean();
                jiFenRecordBean.setPoint(Jifencount);
                jiFenRecordBean.setShowType("1");
                list.add(jiFenRecordBean);
                JiFenRecordBean jiFenRecordBean2=new JiFenRecordBean();
                jiFenRecordBean2.setShowType("2");
                list.add(jiFenRecordBean2);
            }else{
                JiFenRecordBean jiFenRecordBean=new JiFenRecordBean();
                jiFenRecordBean.setPoint(Jifencount);
                jiFenRecordBean.setShowType("1");
                // Inserts the total row at index 0 of the list object the presenter passed in, so
                // that list is changed in place.
                list.add(0,jiFenRecordBean);
            }
            // showList now aliases list, so appending later pages into showList also grows this
            // page-1 list object.
            showList=list;
            jiFenRecordAdapter.setmData(showList);
            jiFenRecordAdapter.notifyDataSetChanged();
            // A refresh re-enables load-more and removes the end-of-list footer that an earlier
            // empty page may have added.
            enableLoadMore(true);
            removeFooterDecoration();
        }else{
            // An empty later page marks the end: load-more is turned off, a footer is added, and
            // the shown rows stay as they are.
            if(list==null||list.size()==0){
                enableLoadMore(false);
                addFooterDecoration();
            }else{
                // Appends the new page after the rows already shown and keeps load-more on.
                showList.addAll(list);
                jiFenRecordAdapter.setmData(showList);
                enableLoadMore(true);
            }
            jiFenRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSignResult(JiFenTaskListBean.SignTasksBean signTasksBean) {

    }

    @Override
    public void getJifenTaskList(JiFenTaskListBean jiFenTaskListBean) {

    }

    @Override
    public void showData(List<?> data) {

    }
    @Override
    public Context getViewContext() {
        return this;
    }
}
