/*
 * Drives a search screen for public accounts. A typed or tapped keyword is cut to at most 15
 * characters and passed to the presenter, and the adapter behind the result list is given the
 * presenter's data source. The history panel and the result list swap visibility as the user
 * searches or clears history. Follow taps go to the presenter when a user is stored, or open the
 * login route otherwise. The presenter answers through subscribeWeChatResult or
 * subscribeWeChatFailResult, and an updated bean is posted on EventBus, where changeSubStatus
 * matches it to a row by id.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerSubscriptionNumberComponent;
import com.raltetix.news.wuxirb.mvp.contract.SubscriptionNumberContract;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.SubscriptionNumberPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SearchHistoryRecordAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchPublicNumberAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Description: 微信号搜索Activity
 */
public class SubscriptionNumberActivity extends BaseListActivity<SubscriptionNumberPresenter> implements SubscriptionNumberContract.View {
    /**
     * The views below are filled by SubscriptionNumberActivity_ViewBinding, which throws if any of
     * these ids is missing from the layout or has another view type.
     */
    @BindView(R.id.tvSubsciptionNumberSearchCancle)
    TextView tvSubsciptionNumberSearchCancle;
    @BindView(R.id.etSearchInput)
    EditText etSearchInput;
    @BindView(R.id.imgSubscriptionNumberClear)
    ImageView imgSubscriptionNumberClear;
    @BindView(R.id.rvSubscriptionNumberRecord)
    RecyclerView rvSubscriptionNumberRecord;
    @BindView(R.id.llSubscriptionNumberRecord)
    LinearLayout llSubscriptionNumberRecord;
    /**
     * Holds the last submitted keyword. It is null until a search is made; until then, a
     * pull-to-refresh is closed without searching.
     */
    private String inputContent;
    /**
     * Holds the stored login user, or null when none is saved. When it is null, searches send a
     * null user id and follow taps open the login route.
     */
    private UserInfoBean userInfoBean;
    /**
     * These fields are set by SubscriptionNumberActivity_MembersInjector. The history list and the
     * result list each get their own adapter and layout manager.
     */
    @Inject
    SearchHistoryRecordAdapter searchHistoryRecordAdapter;
    @Inject
    WXHSearchPublicNumberAdapter wxhSearchPublicNumberAdapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    @Inject
    FlexboxLayoutManager flexboxLayoutManager;

    /**
     * Builds the component with this activity as the view and injects the presenter, both adapters
     * and both layout managers. initData dereferences all of these fields, so they must be set
     * before it runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSubscriptionNumberComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_subscription_number;
    }

    /**
     * The stored user is read again on every resume, so a login made while away is picked up. A
     * refresh then starts, which reruns the current search or ends at once if there is no keyword
     * yet.
     */
    @Override
    protected void onResume() {
        super.onResume();
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        tkRefreshLayout.startRefresh();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        // mRecyclerView and tkRefreshLayout are not declared in this class; they are looked up by
        // id here instead of being bound with @BindView.
        mRecyclerView =  findViewById(R.id.mRecyclerView);
        tkRefreshLayout =  findViewById(R.id.tkRefreshLayout);
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // With no keyword there is nothing to search, so the refresh is closed right away.
                if (TextUtils.isEmpty(inputContent)) {
                    endRefreshOrLoadMore(true, false);
                    return;
                }
                // Presenter state is reset only when getNetworkType returns a non-zero value. When
                // it returns 0, the search is still requested but nothing is reset.
                if (DeviceUtils.getNetworkType(SubscriptionNumberActivity.this) != 0) {
                    mPresenter.reset();
                }
                // Keywords longer than 15 characters are cut, so a 20-character entry sends only
                // its first 15. The first argument is true here and false in onLoadMore.
                String searchWord = inputContent.length() > 15 ? inputContent.substring(0, 15) : inputContent;
                mPresenter.weChatSearch(true, userInfoBean == null ? null : userInfoBean.getUserId()
                        , searchWord, "10", "1", "0");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more sends the same cut keyword and fixed arguments as refresh, with false
                // as the first argument.
                String searchWord = inputContent.length() > 15 ? inputContent.substring(0, 15) : inputContent;
                mPresenter.weChatSearch(false, userInfoBean == null ? null : userInfoBean.getUserId()
                        , searchWord, "10", "1", "0");
            }
        });
        // showData never passes its list to the adapter; it only notifies it. The rows shown are
        // therefore whatever this data source holds.
        wxhSearchPublicNumberAdapter.setmData(mPresenter.getDataSource());
        mRecyclerView.setEmptyView(R.mipmap.wxhsearch, R.string.empty_wxhsearch);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(wxhSearchPublicNumberAdapter);
        // History is saved oldest first, so it is reversed here to show the newest keyword first.
        // The panel is hidden when the stored list is missing or empty.
        List<String> stringList = SharePreferenceUtils.getList(ShareKey.publicsearchRecords,new TypeToken<List<String>>() {
        });
        if(stringList != null && !stringList.isEmpty()){
            Collections.reverse(stringList);
            searchHistoryRecordAdapter.getmData().addAll(stringList);
            llSubscriptionNumberRecord.setVisibility(View.VISIBLE);
        }else{
            llSubscriptionNumberRecord.setVisibility(View.GONE);
        }
        searchHistoryRecordAdapter.setItemClick(new RecyclerViewItemClick<String>() {
            @Override
            public void onItemClick(int position, String data, View view) {
                // Tapping a history entry runs the same search as the keyboard action, but it
                // leaves the stored history as it is.
                inputContent = data;
                etSearchInput.setText(data);
                hideSoftKeyboard(etSearchInput);
                llSubscriptionNumberRecord.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                wxhSearchPublicNumberAdapter.setSearchContent(data);
                String searchWord = inputContent.length() > 15 ? inputContent.substring(0, 15) : inputContent;
                mPresenter.weChatSearch(true, userInfoBean == null ? null : userInfoBean.getUserId()
                        , searchWord, "10", "1", "0");
            }
        });
        rvSubscriptionNumberRecord.setLayoutManager(flexboxLayoutManager);
        rvSubscriptionNumberRecord.setAdapter(searchHistoryRecordAdapter);
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action with non-empty text starts a search. Returning false
                // for any other action leaves that action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && etSearchInput.getText().length() != 0) {
                    llSubscriptionNumberRecord.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // Old results are cleared before the new search is sent.
                    wxhSearchPublicNumberAdapter.getmData().clear();
                    List<String> stringList = SharePreferenceUtils.getList(ShareKey.publicsearchRecords,new TypeToken<List<String>>() {
                    });
                    // The trimmed keyword is appended only if history does not already hold it.
                    // Once the list grows past 10, index 0 (the oldest) is removed, so adding an
                    // 11th entry drops the first one. With no stored list, a one-entry list is
                    // saved instead.
                    List<String> tempstringList = new ArrayList<>();
                    tempstringList.add(etSearchInput.getText().toString().trim());
                    if(stringList != null){
                        if(!stringList.contains(etSearchInput.getText().toString().trim())){
                            stringList.addAll(tempstringList);
                            if(stringList.size() > 10){
                                stringList.remove(0);
                            }
                            SharePreferenceUtils.putObject(ShareKey.publicsearchRecords,stringList);
                        }
                    }else{
                        SharePreferenceUtils.putObject(ShareKey.publicsearchRecords,tempstringList);
                    }
                    inputContent = etSearchInput.getText().toString().trim();
                    wxhSearchPublicNumberAdapter.setSearchContent(etSearchInput.getText().toString().trim());
                    String searchWord = inputContent.length() > 15 ? inputContent.substring(0, 15) : inputContent;
                    mPresenter.weChatSearch(true, userInfoBean == null ? null : userInfoBean.getUserId()
                            , searchWord, "10", "1", "0");
                    return true;
                }
                return false;
            }
        });
        // Only clicks on the follow button are handled; other clicks on a row are ignored. Without
        // a stored user, the login route is opened with 1003 as both the extra and the request
        // code.
        wxhSearchPublicNumberAdapter.setItemClick(new RecyclerViewItemClick<PublicNumberBean>() {
            @Override
            public void onItemClick(int position, PublicNumberBean data, View view) {
                switch (view.getId()) {
                    case R.id.tvWXHSearchPublicNumberFollow:
                        if (userInfoBean == null) {
                            ARouter.getInstance().build("/app/LoginActivity")
                                    .withInt("loginBackCode", 1003)
                                    .navigation(SubscriptionNumberActivity.this, 1003);
                        } else {
                            mPresenter.subscribeWeChat(position, data.getSubState(), userInfoBean.getUserId(), data.getId());
                        }
                        break;
                }
            }
        });
        imgSubscriptionNumberClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores an empty list instead of removing the key, so the next initData finds it
                // empty and hides the panel.
                SharePreferenceUtils.putObject(ShareKey.publicsearchRecords, new ArrayList<String>());
                llSubscriptionNumberRecord.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        });
        tvSubsciptionNumberSearchCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
    }
    /**
     * Hides the soft keyboard through the window token of the given view. Nothing happens if the
     * input method service is unavailable.
     */
    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The list argument is ignored. The empty view is reset to the search image, which replaces
     * the one set by noInterNet, and the adapter redraws from its own data.
     */
    @Override
    public void showData(List<?> list) {
        mRecyclerView.setEmptyView(R.mipmap.wxhsearch, R.string.empty_wxhsearch);
        wxhSearchPublicNumberAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the row's subState from the value passed in: 1 becomes 0, and any other value becomes
     * 1, so 0 and 2 both give 1. The changed bean is then redrawn and posted on EventBus.
     */
    @Override
    public void subscribeWeChatResult(int originalPosition, int subState) {
        if (1 == subState) {
            wxhSearchPublicNumberAdapter.getmData().get(originalPosition).setSubState(0);
        } else {
            wxhSearchPublicNumberAdapter.getmData().get(originalPosition).setSubState(1);
        }
        wxhSearchPublicNumberAdapter.notifyItemChanged(originalPosition);
        EventBus.getDefault().post(wxhSearchPublicNumberAdapter.getmData().get(originalPosition));
    }
    @Override
    public void subscribeWeChatFailResult() {
        // A failed follow request empties the whole result list.
        wxhSearchPublicNumberAdapter.getmData().clear();
        wxhSearchPublicNumberAdapter.notifyDataSetChanged();
    }
    /**
     * Runs on the main thread for each PublicNumberBean posted on the bus. The first row with an
     * equal id takes the bean's subState and is redrawn, and the loop stops there. The stored user
     * is then read again.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void changeSubStatus(PublicNumberBean publicNumberBean) {
        for (int i = 0; i < wxhSearchPublicNumberAdapter.getmData().size(); i++) {
            if (wxhSearchPublicNumberAdapter.getmData().get(i).getId().equals(publicNumberBean.getId())) {
                wxhSearchPublicNumberAdapter.getmData().get(i).setSubState(publicNumberBean.getSubState());
                wxhSearchPublicNumberAdapter.notifyItemChanged(i);
                break;
            }
        }
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
    }
    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * The no-internet empty view is shown only when there are no results, so existing rows stay
     * visible.
     */
    @Override
    public void noInterNet() {
        if(wxhSearchPublicNumberAdapter.getmData().isEmpty()){
            mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
            wxhSearchPublicNumberAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Gives the status bar dark icons on white, and fits the content to the system windows.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }
}
