/*
 * Shows a browser of public accounts with a tab row, a left list of regions and a right list of
 * accounts that the user can open or subscribe to. The tab categories come from two fixed entries,
 * "-1" for the user's own subscriptions and "-2" for regions, followed by the categories the
 * server returns. initData asks the presenter for the full data with an empty category id, and
 * listAllWxh answers that by building the tabs and the region list and then requesting category
 * "-1". Selecting a tab, clicking a region, pulling to refresh and loading more all go through
 * requestRightData, which reads the category of the selected tab from the shared list.
 * Subscription changes come back through subscribeWeChatResult and subCancelWxhSucess, and through
 * the changeSubStatus event, which patch the right adapter's rows in place.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.app.view.EmptyRecyclerViewForPublicNumber;
import com.raltetix.news.wuxirb.di.component.DaggerPublicNumberComponent;
import com.raltetix.news.wuxirb.mvp.contract.PublicNumberContract;
import com.raltetix.news.wuxirb.mvp.model.WxhCategoryBean;
import com.raltetix.news.wuxirb.mvp.model.WxhRandomBean;
import com.raltetix.news.wuxirb.mvp.model.bean.AllWxhBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberLeftBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.PublicNumberPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PublicNumberLeftNewAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.PublicNumberRightNewAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.utils.CommonUtils;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;
import me.jessyan.armscomponent.commonres.views.decoration.FooterDecoration;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PublicNumberActivity extends BaseListActivity<PublicNumberPresenter> implements PublicNumberContract.View
{
   
    
    /**
     * Tab positions line up with the indexes of list, so the selected tab position is used
     * directly as an index into it.
     */
    @BindView(R.id.tabLayout_all_wxh)TabLayout tabLayout_all_wxh;
    @BindView(R.id.rvPublicNumberLeft)
    EmptyRecyclerView rvPublicNumberLeft;
    @BindView(R.id.ll_back)
    LinearLayout ll_back;
    /**
     * Looked up with findViewById in initData rather than bound, so it must be set before
     * initRightAdapter uses it.
     */
    protected EmptyRecyclerViewForPublicNumber mRecyclerView;
    PublicNumberLeftNewAdapter publicNumberLeftAdapter;
    PublicNumberRightNewAdapter publicNumberRightAdapter;
    /**
     * Replaced by the value read from shared preferences in initData and onResume; null is treated
     * as no logged-in user throughout.
     */
    @Inject UserInfoBean userInfoBean;
    @Inject @Named("linearLayoutManagerLeft") LinearLayoutManager left;
    @Inject @Named("linearLayoutManagerRight") LinearLayoutManager right;
    
    @BindView(R.id.iv_back)ImageView iv_back;
    
    /**
     * Index of the right-hand row last opened with a row click, or -1 if none has been opened;
     * changeSubStatus uses it to find the row to update.
     */
    private int selection = -1;
    /**
     * Index into the server's region list of the region picked on the left; listAllWxh uses it to
     * choose the region whose accounts fill the right list for category "-2".
     */
    private int selectionLeft = 0;
    /**
     * Holds the account id of the most recent subscription so it can be sent with the analytics
     * event.
     */
    private String publicNumberId = "";
    /**
     * Tab categories in tab order; rebuilt by initTab and read on every request for right-hand
     * data.
     */
    ArrayList<WxhCategoryBean> list = new ArrayList<>();
    
    @Override
    protected void initImmersionBar()
    {
        // Dark status bar text on a white status bar, with the toolbar padded below it through
        // titleBar.
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBar(R.id.public_toolbar).init();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The login screen started by the subscribe button uses request code 1003, but its result
        // is left to the superclass; onResume rereads the stored user instead.
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void noInternet(int type)
    {
        // Type 0 means the first, full load failed: the right side is hidden and the left list is
        // stretched to full width so its no-internet empty view fills the screen.
        if (type == 0) {
            tkRefreshLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvPublicNumberLeft.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;//modify LayoutParams
            rvPublicNumberLeft.setLayoutParams(layoutParams);
            rvPublicNumberLeft.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
            publicNumberLeftAdapter.notifyDataSetChanged();
        } else {
            // For other types, the no-internet view is shown only when the right list has nothing
            // to display, so rows already loaded stay visible.
            if (publicNumberRightAdapter.getmData().isEmpty()) {   
                mRecyclerView.setEmptyView(R.mipmap.no_internet, R.string.no_internet);
                publicNumberRightAdapter.notifyDataSetChanged();
                // The flag passed to show is true only when no user is stored, the same rule
                // showData applies.
                if(userInfoBean == null){
                    mRecyclerView.show(true);
                }else {
                    mRecyclerView.show(false);
                }
                
            }
        }

    }
    
    @Override
    public void setupActivityComponent(AppComponent appComponent)
    {
        DaggerPublicNumberComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    
    @Override
    public void addFooterDecoration()
    {
        // The decoration is created once and reused.
        if (mFooterDecoration == null) {
            mFooterDecoration = new FooterDecoration(getViewContext(), getFooterDesc());
        }
        if (null != mRecyclerView) {
            // Removing before adding keeps repeated calls, one per response in listAllWxh, from
            // stacking several footers on the list.
            mRecyclerView.removeItemDecoration(mFooterDecoration);
            mRecyclerView.addItemDecoration(mFooterDecoration);
        }
    }
    
    @Override
    public void removeFooterDecoration()
    {
        // Both checks are needed because the decoration is created lazily and the list is found
        // only in initData.
        if (mRecyclerView != null && mFooterDecoration != null) {
            mRecyclerView.removeItemDecoration(mFooterDecoration);
        }
    }
    
    @Override
    public void initData(Bundle savedInstanceState)
    {
        // The user must be read before initLeftData, which sends its id with the first request.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        setTitle(R.string.allwxh);
        tkRefreshLayout = findViewById(R.id.tkRefreshLayout);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        // Both adapters must exist before initlistener attaches their click listeners, and the
        // right list must be found before its adapter is set.
        initLeftAdapter();
        initRightAdapter();
        initlistener();
        initLeftData();
        refreshStatus();
        initListner();
    }
    
    /**
     * Uses the injected layout manager named "linearLayoutManagerRight".
     */
    private void initRightAdapter() {
        publicNumberRightAdapter = new PublicNumberRightNewAdapter(this);
        mRecyclerView.setLayoutManager(right);
        mRecyclerView.setAdapter(publicNumberRightAdapter);
    }
    
    /**
     * Attaches the pull-to-refresh handlers and the click handlers of both lists; every path
     * reloads the right list for the category of the selected tab.
     */
    private void initlistener() {
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                DeviceUtils.getNetworkType(getViewContext());
                // Refresh does nothing until initTab has filled list, because the selected tab
                // position is used as an index into it.
                if(list.size()>0){
                    mPresenter.reset();
                    publicNumberRightAdapter.getmData().clear();
                    String CategoryId = list.get(tabLayout_all_wxh.getSelectedTabPosition()).getCategoryId() ;
                    requestRightData(CategoryId);
                    
                }
            }
            
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                DeviceUtils.getNetworkType(getViewContext());
                // Unlike onRefresh, this path has no size check on list, and it reloads the whole
                // category rather than appending a page.
                String CategoryId = list.get(tabLayout_all_wxh.getSelectedTabPosition()).getCategoryId() ;
                requestRightData(CategoryId);
            }
        });

        // The region list is visible only on tab 1, so the category read from the selected tab
        // here is normally "-2", and listAllWxh then uses the new selectionLeft to choose the
        // region.
        publicNumberLeftAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<WxhCategoryBean>() {
            @Override
            public void onItemClick(int position, WxhCategoryBean data, View view) {
                selectionLeft = position;
                publicNumberLeftAdapter.setSelectPosition(position);
                publicNumberLeftAdapter.notifyDataSetChanged();
                mPresenter.reset();
                publicNumberRightAdapter.getmData().clear();
                String CategoryId = list.get(tabLayout_all_wxh.getSelectedTabPosition()).getCategoryId() ;
                requestRightData(CategoryId);
            }
        });
        
        publicNumberRightAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<WxhRandomBean>() {
            @Override
            public void onItemClick(int position, WxhRandomBean data, View view) {
                // Clicks arriving in quick succession are dropped so the same screen or request is
                // not started twice.
                if(CommonUtils.isFastDoubleClick()){
                    return;
                }
                switch (view.getId()) {
                    case R.id.llPublicNumberRight:
                        // Remembers the row so changeSubStatus can update it when the opened
                        // account's subscription state changes.
                        selection = position;
                        // The account id is passed as an int, so getMaccId must hold a number
                        // string for parseInt to succeed.
                        ARouter.getInstance().build("/app/PublicNumberListActivity").withInt("maccId", Integer.parseInt(data.getMaccId())).navigation(PublicNumberActivity.this);
                        break;
                    case R.id.tvPublicNumberRightSubscribe:
                        // Without a stored user, the button opens login with request code 1003 and
                        // no subscription request is made.
                        if(userInfoBean == null){
                            ARouter.getInstance()
                                    .build("/app/LoginActivity")
                                    .withInt("loginBackCode", 1003)
                                    .navigation(PublicNumberActivity.this, 1003);
                        } else {
                            String mark = "1";  // 未关注，去订阅
                            // isSub of "1" means already subscribed, so mark becomes "2" and the
                            // request cancels; any other value keeps mark "1" and subscribes.
                            // subCancelWxhSucess receives the same mark and position.
                            if(data.getIsSub().equals("1")){
                                mark = "2";
                            }

                            String userId = userInfoBean == null ?  "" : userInfoBean.getUserId();
                            mPresenter.subCancelWxh(data.getMaccId(), userId, mark, position);
                        }
                        
                        break;
                    
                    default:
                        break;
                    
                }
            }
        });
    }
    
    /**
     * Uses the injected "linearLayoutManagerLeft" manager; the list stays hidden until the region
     * tab, at position 1, is selected.
     */
    private void initLeftAdapter() {
        publicNumberLeftAdapter = new PublicNumberLeftNewAdapter(this);
        rvPublicNumberLeft.setLayoutManager(left);
        rvPublicNumberLeft.setAdapter(publicNumberLeftAdapter);
        rvPublicNumberLeft.setVisibility(View.GONE);
    }
    
    /**
     * The empty category id asks for the full data set that listAllWxh uses to build the tabs and
     * regions.
     */
    private void initLeftData() {
        String userId = "";
        // A null or empty stored user id is sent as an empty string.
        if(userInfoBean != null && userInfoBean.getUserId() != null && !TextUtils.isEmpty(userInfoBean.getUserId())){
            userId = userInfoBean.getUserId();
        }
        mPresenter.getAllWxh(userId, "");
    }
    
    /**
     * Rebuilds list from two fixed entries plus one per server category, then adds a tab for each
     * entry; for example, three server categories give five tabs, where tab 0 is "-1", tab 1 is
     * "-2" and tabs 2 to 4 hold the server ids.
     */
    private void initTab(AllWxhBean result) {
        list.clear();
        WxhCategoryBean myWxhCategoryBean = new WxhCategoryBean();
        myWxhCategoryBean.setCategoryId("-1");
        myWxhCategoryBean.setCategoryName("我的");
        WxhCategoryBean areaWxhCategoryBean = new WxhCategoryBean();
        areaWxhCategoryBean.setCategoryId("-2");
        areaWxhCategoryBean.setCategoryName("地区");
        
        list.add(myWxhCategoryBean);
        list.add(areaWxhCategoryBean);
        if(result != null && result.getCategoryList() != null && result.getCategoryList().size()>0){
            for(int i=0; i<result.getCategoryList().size(); i++){
                AllWxhBean.CategoryListBean categoryListBean = result.getCategoryList().get(i);
                WxhCategoryBean wxhCategoryBean = new WxhCategoryBean();
                wxhCategoryBean.setCategoryName(categoryListBean.getCategoryName());
                wxhCategoryBean.setCategoryId(categoryListBean.getCategoryId());
                list.add(wxhCategoryBean);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            tabLayout_all_wxh.addTab(tabLayout_all_wxh.newTab());
            TabLayout.Tab tab = tabLayout_all_wxh.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.tab_layout);
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_txt);
                textView.setText(list.get(i).getCategoryName());
                // Tab 0 starts out selected, so only it gets the icon and the highlight color; the
                // listeners later move the color when the selection changes.
                if(i == 0) {
                    Drawable drawable = getResources().getDrawable(R.drawable.selector_tab_mine);
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    textView.setTextColor(getResources().getColor(R.color.public_D83537));
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    textView.setTextColor(getResources().getColor(R.color.c888));
                }
            }
        }
        // The listener is attached after the tabs are added, so TabLayout's automatic selection of
        // the first added tab does not start a request; listAllWxh requests category "-1" itself.
        tabLayout_all_wxh.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_txt);
                textView.setTextColor(getResources().getColor(R.color.public_D83537));
                // Position 1 is the fixed "-2" region entry, the only tab that uses the left list.
                if (tab.getPosition() == 1) {
                    rvPublicNumberLeft.setVisibility(View.VISIBLE);
                }else {
                    rvPublicNumberLeft.setVisibility(View.GONE);
                }
                // Emptying the old rows before the request keeps rows from the previous tab from
                // showing under the new one.
                mPresenter.reset();
                publicNumberRightAdapter.getmData().clear();
                String CategoryId = list.get(tabLayout_all_wxh.getSelectedTabPosition()).getCategoryId() ;
                requestRightData(CategoryId);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_txt);
                textView.setTextColor(getResources().getColor(R.color.c888));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    
    /**
     * Re-enables pull-to-refresh, turns load-more off and clears the current rows before asking
     * the presenter for the category; an empty user id is sent when no user is stored.
     */
    private void requestRightData(String CategoryId) {
        refreshStatus();
        String userId = "";
        if(userInfoBean != null && userInfoBean.getUserId() != null && !TextUtils.isEmpty(userInfoBean.getUserId())){
            userId = userInfoBean.getUserId();
        }
        mPresenter.reset();
        publicNumberRightAdapter.getmData().clear();
        mPresenter.getAllWxh(userId, CategoryId);
    }
    
    /**
     * The back area simply closes the screen.
     */
    private void initListner() {
        ll_back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    };
    
    @Override
    public int initView(Bundle savedInstanceState)
    {
        return R.layout.activity_public_number;
    }
    
    
    @Override
    protected void onResume() {
        super.onResume();
        // Reread here so that a login completed in another screen, such as the one opened by the
        // subscribe button, is seen on return.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);

        refreshStatus();
        // Starts a refresh on the refresh layout each time the screen comes back to the
        // foreground.
        tkRefreshLayout.startRefresh();
    }
    
    /**
     * Pull-to-refresh is enabled and load-more is disabled.
     */
    private void refreshStatus() {
        enableRefresh(true);
        enableLoadMore(false);
    }
    
    /**
     * An oldStatus of 1 means the account was subscribed, so the row flips to "0"; otherwise an
     * analytics event is sent with the user id, when one is stored, and the account id, and the
     * row flips to "1".
     */
    @Override
    public void subscribeWeChatResult(int position, int oldStatus) {
        if (1 == oldStatus) {
            publicNumberRightAdapter.getmData().get(position).setIsSub("0");
        } else {
            Map<String, String> params = new HashMap<>();
            if (userInfoBean != null) {
                params.put("userId", userInfoBean.getUserId());
            }
            publicNumberId = publicNumberRightAdapter.getmData().get(position).getMaccId();
            params.put("publicNumberId", publicNumberId);
            MobclickAgent.onEvent(this, "subscribe_publicname", params);
            publicNumberRightAdapter.getmData().get(position).setIsSub("1");
        }
        // Only the changed row is redrawn.
        publicNumberRightAdapter.notifyItemChanged(position);
    }

    @Override
    public void showData(List<?> datas) {
        // The datas argument is not used; this only redraws the rows the adapter already holds.
        publicNumberRightAdapter.notifyDataSetChanged();
        if(userInfoBean == null){
            mRecyclerView.show(true);
        }else{
            mRecyclerView.show(false);
        }
    }

    /**
     * Delivered on the main thread by the event bus, so the adapter can be changed directly here.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void changeSubStatus(PublicNumberBean publicNumberBean) {
        if (tabLayout_all_wxh.getSelectedTabPosition() == 0) {  // 第一个标签（我的）选中，代表右侧可随意添加、取消订阅
            // A subState of 0 takes the account off the "mine" list; any other value adds it.
            if (publicNumberBean.getSubState() == 0) {
                int position = -1;
                if (-1 != selection) { // 从当前子 Activity 传回
                    publicNumberRightAdapter.getmData().remove(selection);
                } else {
                    // Without a stored row, the row is found by matching the event id against each
                    // row's account id; if no row matches, nothing is removed.
                    for (int i = 0; i < publicNumberRightAdapter.getmData().size(); i++) {
                        if (publicNumberBean.getId().equals(publicNumberRightAdapter.getmData().get(i).getMaccId())) {
                            position = i;
                            break;
                        }
                    }
                    if (position != -1) {
                        publicNumberRightAdapter.getmData().remove(position);
                    }
                }
            } else {
                // The new row is built from the event's fields and placed first, marked as
                // subscribed with a subscriber count of "1".
                WxhRandomBean wxhRandomBean = new WxhRandomBean();
                wxhRandomBean.setIsSub("1");
                wxhRandomBean.setBrief(publicNumberBean.getBrief());
                wxhRandomBean.setMaccId(publicNumberBean.getId());
                wxhRandomBean.setSubNum("1");
                wxhRandomBean.setThumb(publicNumberBean.getThumb());
                publicNumberRightAdapter.getmData().add(0, wxhRandomBean);
            }
            publicNumberRightAdapter.notifyDataSetChanged();
        } else {
            // Outside the first tab, the row at the stored position is updated in place
            // rather than removed.
            if (-1 != selection) {
                // The numeric state is stored as text, so subState 1 becomes isSub "1" and 0
                // becomes "0".
                publicNumberRightAdapter.getmData().get(selection).setIsSub(publicNumberBean.getSubState() + "");
                publicNumberRightAdapter.notifyItemChanged(selection);
            }
        }
    }
     
    
    /**
     * An empty category id marks the answer to the first request, which builds the tabs and
     * regions; any other id fills the right list for that category.
     */
    @Override
    public void listAllWxh(AllWxhBean result, String CategoryId){
        // Whichever gesture started the request, both refresh indicators are stopped and load-more
        // is turned off again.
        tkRefreshLayout.finishRefreshing();
        tkRefreshLayout.finishLoadmore();
        enableLoadMore(false);
        addFooterDecoration();
        if(TextUtils.isEmpty(CategoryId)){
            initTab(result);
            // Right after the tabs are built, the "mine" category is loaded for the selected tab
            // 0.
            requestRightData("-1");
            // With no regions the method returns before the left list is filled and before the
            // display checks at the end.
            if(result == null || result.getRegionList() == null || result.getRegionList().size() == 0){
                return;
            }
            // Region ids and names are copied into WxhCategoryBean so the left adapter can show
            // them like categories.
            ArrayList<WxhCategoryBean> lists = new ArrayList<>();
            lists.clear();
            for(int i =0; i<result.getRegionList().size(); i++){
                WxhCategoryBean wxhCategoryBean = new WxhCategoryBean();
                wxhCategoryBean.setCategoryId(result.getRegionList().get(i).getRegionId());
                wxhCategoryBean.setCategoryName(result.getRegionList().get(i).getRegionName());
                lists.add(wxhCategoryBean);
            }
            publicNumberLeftAdapter.setmData(lists);
            publicNumberLeftAdapter.notifyDataSetChanged();
        }else {
            if(CategoryId.equals("-1")){
                // An empty or missing subscription list shows the empty view and returns early,
                // skipping the final checks.
                if(result == null || result.getMySubList() == null || result.getMySubList().size() == 0){
                    mRecyclerView.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);   
                    mRecyclerView.show(false);
                    publicNumberRightAdapter.notifyDataSetChanged();
                    return;
                }
                publicNumberRightAdapter.setmData(result.getMySubList());
                publicNumberRightAdapter.notifyDataSetChanged();
                
            }else if(CategoryId.equals("-2")){
                if(result == null || result.getRegionList() == null || result.getRegionList().size() == 0){
                    mRecyclerView.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);
                    mRecyclerView.show(false);
                    publicNumberRightAdapter.notifyDataSetChanged();
                    return;
                }
                // selectionLeft is used as an index into the region list without a range check;
                // for example, selectionLeft 2 takes the third region's accounts.
                if(result.getRegionList().get(selectionLeft).getMediaAccListVOList().size() == 0){
                    mRecyclerView.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);
                    mRecyclerView.show(false);
                    publicNumberRightAdapter.notifyDataSetChanged();
                    return;
                }

                publicNumberRightAdapter.setmData(result.getRegionList().get(selectionLeft).getMediaAccListVOList());
                publicNumberRightAdapter.notifyDataSetChanged();
            }else {
                if(result == null || result.getCategoryList() == null || result.getCategoryList().size() == 0){
                    mRecyclerView.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);
                    mRecyclerView.show(false);
                    publicNumberRightAdapter.notifyDataSetChanged();
                    return;
                }

                ArrayList<WxhRandomBean> lists = new ArrayList<>();
                lists.clear();
                // Collects the accounts of each server category whose id equals CategoryId; for
                // example, id "12" keeps only the accounts listed under category "12".
                for(int i=0; i<result.getCategoryList().size(); i++){
                    AllWxhBean.CategoryListBean categoryListBean = result.getCategoryList().get(i);
                    if(CategoryId.equals(categoryListBean.getCategoryId())){
                       lists.addAll(categoryListBean.getMediaAccListVOList());
                    }
                }
                if(lists.size() == 0){
                    mRecyclerView.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);
                    mRecyclerView.show(false);
                    publicNumberRightAdapter.notifyDataSetChanged();
                    return;
                }
                publicNumberRightAdapter.setmData(lists);
                publicNumberRightAdapter.notifyDataSetChanged();
            }
        }
        
        
        // For the category paths this point is reached only when rows were set; on the first-load
        // path it decides between rows and the empty view for whatever the right adapter holds.
        if (publicNumberRightAdapter.getmData() != null && publicNumberRightAdapter.getmData().size() != 0) {
            publicNumberRightAdapter.setmData(publicNumberRightAdapter.getmData());
            mRecyclerView.show(false);
            publicNumberRightAdapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);   
            mRecyclerView.show(false);
            publicNumberRightAdapter.notifyDataSetChanged();
        }
        // An empty region list puts the empty view on the left list, but it is the right adapter
        // that is redrawn here.
        if (publicNumberLeftAdapter.getmData() != null && publicNumberLeftAdapter.getmData().size() != 0) {
            publicNumberLeftAdapter.setmData(publicNumberLeftAdapter.getmData());
            publicNumberLeftAdapter.notifyDataSetChanged();
        } else {
            rvPublicNumberLeft.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);
            publicNumberRightAdapter.notifyDataSetChanged();
        }
    }
     
    /**
     * Applies a confirmed subscribe or cancel to the right rows; results other than "true" leave
     * the rows unchanged.
     */
    @Override
    public void subCancelWxhSucess(String result,String mark,int position){
        if(result.equals("true")){
            List<WxhRandomBean> newList = new ArrayList<>();
            if(mark.equals("2"))
            {
                // On tab 0, the list of the user's own subscriptions, a cancelled account is
                // dropped; on other tabs its rows stay and are only marked as not subscribed.
                int tabPosition = tabLayout_all_wxh.getSelectedTabPosition();
                List<WxhRandomBean> arrayList = publicNumberRightAdapter.getmData();
                if(arrayList  != null && arrayList.size()>0){
                    WxhRandomBean wxhRandomBean = publicNumberRightAdapter.getmData().get(position);
                    if(wxhRandomBean != null){
                        // Every row with the same account id is handled, not only the clicked one;
                        // for example, with ids 5, 7, 9 and position 1 cancelled, tab 0 keeps 5
                        // and 9 while other tabs keep all three with 7 set to "0".
                        for(int i=0 ; i<arrayList.size(); i++){
                            WxhRandomBean dat = arrayList.get(i);
                            if(tabPosition == 0) {
                                if(!(dat.getMaccId().equals(wxhRandomBean.getMaccId()))){
                                    newList.add(dat);
                                }
                            }else {
                                if(dat.getMaccId().equals(wxhRandomBean.getMaccId())){
                                    dat.setIsSub("0");
                                }
                                newList.add(dat);
                            }
                        }
                        // When the cancel leaves no rows, the list is emptied and the empty view
                        // is shown instead of setting an empty list.
                        if(newList.size() > 0) {
                            publicNumberRightAdapter.setmData(newList);
                        }else {
                            publicNumberRightAdapter.getmData().clear();
                            mRecyclerView.setEmptyView(R.mipmap.publicnumber, R.string.empty_publicnumber);
                            mRecyclerView.show(false);
                        }
                    }
                }
            }else {
                // A mark of "1" was a subscribe, so the clicked row is marked subscribed.
                publicNumberRightAdapter.getmData().get(position).setIsSub("1");
            }
            publicNumberRightAdapter.notifyDataSetChanged();
        }
    } 
      
    
    /**
     * No loading indicator is shown; the refresh layout's own indicators are used instead.
     */
    @Override
    public void showLoading()
    {

    }
    
    /**
     * Part of the view contract; this screen ignores the result.
     */
    @Override
    public void listWeChatKindResult(List<PublicNumberLeftBean> result)
    {

    }
    
    @Override
    public void hideLoading()
    {

    }
    
    /**
     * The activity itself is the context used by the footer decoration and the network checks.
     */
    @Override
    public Context getViewContext()
    {
        return this;
    }
    
}
