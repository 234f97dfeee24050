/*
 * Runs a search screen. A query starts from the keyboard's search action or from a tap on a
 * history chip, and goes to the injected presenter. The presenter answers through
 * weChatSearchResult, weChatSearchFailResult, weChatSearchNoInterNetResult or
 * subscribeWeChatResult. WXHSearchAdapter is handed the public-number and subscribed-article
 * adapters, and the data lists of all three are cleared and refreshed together. Up to ten past
 * queries are stored in shared preferences under ShareKey.wxhsearchRecords and shown as chips
 * above the results. Follow taps need the user stored under ShareKey.userInfo, which is read in
 * initData and read again when the login screen returns.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerWXHSearchComponent;
import com.raltetix.news.wuxirb.mvp.contract.WXHSearchContract;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.model.bean.WXHSearchResultBean;
import com.raltetix.news.wuxirb.mvp.presenter.WXHSearchPresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.SearchHistoryRecordAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchPublicNumberAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchSubscribedArticleAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * @描述 微信号搜索
 */
public class WXHSearchActivity extends BaseListActivity<WXHSearchPresenter> implements WXHSearchContract.View {

    @BindView(R.id.etSearchInput)
    EditText etSearchInput;
    @BindView(R.id.llItemSearchRecord)
    LinearLayout llItemSearchRecord;
    @BindView(R.id.imgSearchClearRecord)
    ImageView imgSearchClearRecord;
    @BindView(R.id.rvSearchRecord)
    RecyclerView rvSearchRecord;
    @Inject
    SearchHistoryRecordAdapter searchHistoryRecordAdapter;
    @Inject
    FlexboxLayoutManager flexboxLayoutManager;
    @Inject
    WXHSearchAdapter wxhSearchAdapter;
    @Inject
    WXHSearchPublicNumberAdapter wxhSearchPublicNumberAdapter;
    @Inject
    WXHSearchSubscribedArticleAdapter wxhSearchSubscribedArticleAdapter;
    @Inject
    LinearLayoutManager layoutManager;
    /**
     * Null means no stored user. A follow tap then opens the login screen, and a search sends a
     * null user id.
     */
    private UserInfoBean userInfoBean;
    /**
     * Set at the moment a follow request is sent and read back in subscribeWeChatResult for the
     * analytics map, so it holds only the most recently tapped item's id.
     */
    private String publicNumberId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wxhsearch;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and fills every @Inject field,
        // including mPresenter, the four adapters and both layout managers.
        DaggerWXHSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1003 is both the request code and the loginBackCode passed when a follow tap opens the
        // login route. Only that return re-reads the stored user, and the follow tap is not
        // repeated afterwards.
        if(requestCode == 1003 && resultCode == 1003){
            userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        }
    }

    @OnClick({R.id.tvWXHSearchCancle})
    public void click(View v) {
        int i = v.getId();
        // The cancel text view is the only id registered on this handler.
        if (i == R.id.tvWXHSearchCancle) {
            killMyself();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons over a white status bar, with content kept clear of the system
        // bars.
        ImmersionBar.with(this).
                statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        // mRecyclerView comes from the base class and is not bound with @BindView, so it is looked
        // up here. It must be set before the layout manager, empty view and adapter are applied to
        // it.
        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(layoutManager);
        // The nested adapters are attached before wxhSearchAdapter is set on the list, so its
        // first bind already has them.
        wxhSearchAdapter.setWxhSearchPublicNumberAdapter(wxhSearchPublicNumberAdapter);
        wxhSearchAdapter.setWxhSearchSubscribedArticleAdapter(wxhSearchSubscribedArticleAdapter);
        wxhSearchPublicNumberAdapter.setItemClick(new RecyclerViewItemClick<PublicNumberBean>() {
            @Override
            public void onItemClick(int viewType, PublicNumberBean data, View view) {
                if(view.getId() == R.id.tvWXHSearchPublicNumberFollow){
                    // Without a stored user the tap only opens login with code 1003, and no
                    // subscribe request is sent.
                    if(userInfoBean == null){
                        ARouter.getInstance().build("/app/LoginActivity")
                                .withInt("loginBackCode", 1003)//登录页回退需要执行的参数
                                .navigation(WXHSearchActivity.this, 1003);
                        return;
                    }
                    // The assignment inside the call records the tapped id for the later analytics
                    // event. viewType is passed through the presenter and returns to
                    // subscribeWeChatResult, which uses it as the list index.
                    mPresenter.subscribeWeChat(viewType, data.getSubState(), userInfoBean.getUserId(), publicNumberId = data.getId());
                }
            }
        });
        mRecyclerView.setEmptyView(R.mipmap.wxhsearch,R.string.empty_wxhsearch);
        mRecyclerView.setAdapter(wxhSearchAdapter);
        //点击键盘搜索键时记录并搜索输入内容
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action with non-blank trimmed text starts a search. Anything
                // else returns false, so the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && etSearchInput.getText().toString().trim().length() != 0) {
                    llItemSearchRecord.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // All three lists are emptied and redrawn before the request, so old results
                    // are not shown while it runs.
                    wxhSearchPublicNumberAdapter.getmData().clear();
                    wxhSearchSubscribedArticleAdapter.getmData().clear();
                    wxhSearchAdapter.getmData().clear();
                    wxhSearchPublicNumberAdapter.notifyDataSetChanged();
                    wxhSearchSubscribedArticleAdapter.notifyDataSetChanged();
                    wxhSearchAdapter.notifyDataSetChanged();
                    List<String> recordList =
                            SharePreferenceUtils.getList(ShareKey.wxhsearchRecords, new TypeToken<List<String>>(){});
                    // History is stored oldest first. A query already in the list is not re-added
                    // or moved.
                    List<String> tempList = new ArrayList<>();
                    tempList.add(etSearchInput.getText().toString().trim());
                    if(recordList != null){
                        if(!recordList.contains(etSearchInput.getText().toString().trim())){
                            recordList.addAll(tempList);
                            // Appending one entry can push the size to at most 11. Example: with
                            // 10 stored queries, a new one makes 11, and the oldest at index 0 is
                            // dropped, leaving 10.
                            if(recordList.size() > 10){
                                recordList.remove(0);
                            }
                            SharePreferenceUtils.putObject(ShareKey.wxhsearchRecords, recordList);
                        }
                    }else{
                        // When nothing is stored yet, the first query is saved as a one-item list.
                        SharePreferenceUtils.putObject(ShareKey.wxhsearchRecords, tempList);
                    }
                    // The adapter gets the full trimmed text, but the request gets at most 15
                    // characters. A 20-character query sends only its first 15.
                    wxhSearchAdapter.setSearchContent(etSearchInput.getText().toString().trim());
                    String searchContent = etSearchInput.getText().toString().trim().length() > 15 ?
                            etSearchInput.getText().toString().trim().substring(0,15) : etSearchInput.getText().toString().trim();
                    // The search runs whether or not a user is stored; the user id is null when no
                    // one is logged in.
                    mPresenter.weChatSearch(userInfoBean == null ? null : userInfoBean.getUserId(),
                            searchContent,
                            null,
                            "1",
                            "1",
                            null);
                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });
        List<String> recordList =
                SharePreferenceUtils.getList(ShareKey.wxhsearchRecords, new TypeToken<List<String>>(){});
        rvSearchRecord.setLayoutManager(flexboxLayoutManager);
        rvSearchRecord.setAdapter(searchHistoryRecordAdapter);
        if(recordList == null || recordList.isEmpty()){
            llItemSearchRecord.setVisibility(View.GONE);
        }else{
            // Reversing the stored oldest-first list shows the newest chip first: stored [a, b, c]
            // is displayed as c, b, a.
            Collections.reverse(recordList);
            searchHistoryRecordAdapter.getmData().addAll(recordList);
            llItemSearchRecord.setVisibility(View.VISIBLE);
        }
        searchHistoryRecordAdapter.setItemClick(new RecyclerViewItemClick<String>() {
            @Override
            public void onItemClick(int viewType, String data, View view) {
                // A chip tap repeats the search with the same 15-character cap, but this path
                // neither rewrites the stored history nor clears the result lists first.
                etSearchInput.setText(data);
                hideSoftKeyboard(etSearchInput);
                llItemSearchRecord.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                wxhSearchAdapter.setSearchContent(data);
                String searchContent = data.length() > 15 ? data.substring(0,15) : data;
                mPresenter.weChatSearch(userInfoBean == null ? null : userInfoBean.getUserId(),
                        searchContent,
                        null,
                        "1",
                        "1",
                        null);
            }
        });
        imgSearchClearRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores an empty list under the history key rather than removing the key, then
                // hides the history panel in favour of the results list.
                SharePreferenceUtils.putObject(ShareKey.wxhsearchRecords, new ArrayList<String>());
                llItemSearchRecord.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 隐藏键盘
     *
     * @param view
     */
    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the keyboard is hidden only when the manager
        // exists.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void subscribeWeChatResult(int viewType,int subResult) {
        // A subResult of 1 sets the item's subState to 0. Any other value sets it to 1 and logs
        // the subscribe_publicname event.
        if(1 == subResult){
            // viewType is used as a position in the public-number list, so it must be a valid
            // index or get throws.
            wxhSearchPublicNumberAdapter.getmData().get(viewType).setSubState(0);
        }else{
            wxhSearchPublicNumberAdapter.getmData().get(viewType).setSubState(1);
            Map<String,String> map = new HashMap<>();
            if(userInfoBean != null){
                // The user id is added only when a user is stored; publicNumberId is always added,
                // even when null.
                map.put("userId", userInfoBean.getUserId());
            }
            map.put("publicNumberId", publicNumberId);
            MobclickAgent.onEvent(WXHSearchActivity.this, "subscribe_publicname", map);
        }
        // Only the changed row is redrawn.
        wxhSearchPublicNumberAdapter.notifyItemChanged(viewType);
    }

    @Override
    public void weChatSearchResult(WXHSearchResultBean wxhSearchResultBeans) {
        // The no-internet callback swaps in a different empty view, so every result restores the
        // normal search one.
        mRecyclerView.setEmptyView(R.mipmap.wxhsearch,R.string.empty_wxhsearch);
        // Results go to the outer adapter, while the nested adapters are notified directly so
        // their rows redraw too.
        wxhSearchAdapter.setPublicNumberBeans(wxhSearchResultBeans.getWeChatInfoList());
        wxhSearchAdapter.setPublicNumberListBeans(wxhSearchResultBeans.getWeChatContentList());
        wxhSearchPublicNumberAdapter.notifyDataSetChanged();
        wxhSearchSubscribedArticleAdapter.notifyDataSetChanged();
        wxhSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void weChatSearchFailResult() {
        // On failure all three lists are emptied but only the outer adapter is notified, which
        // leaves the empty view showing.
        mRecyclerView.setEmptyView(R.mipmap.wxhsearch,R.string.empty_wxhsearch);
        llItemSearchRecord.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        wxhSearchPublicNumberAdapter.getmData().clear();
        wxhSearchSubscribedArticleAdapter.getmData().clear();
        wxhSearchAdapter.getmData().clear();
        wxhSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void weChatSearchNoInterNetResult() {
        llItemSearchRecord.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        wxhSearchPublicNumberAdapter.getmData().clear();
        wxhSearchSubscribedArticleAdapter.getmData().clear();
        // This replaces the normal empty image and text until the next result or failure sets them
        // back.
        mRecyclerView.setEmptyView(R.mipmap.no_internet,R.string.no_internet);
        wxhSearchAdapter.getmData().clear();
        wxhSearchAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新视图
     *
     * @param publicNumberBean 带有关注状态的类
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void changeSubStatus(PublicNumberBean publicNumberBean) {
        // Events posted elsewhere with a PublicNumberBean update the first row whose id matches
        // and stop there; when nothing matches, nothing changes.
        for(int i = 0; i < wxhSearchPublicNumberAdapter.getmData().size(); i++){
            if(wxhSearchPublicNumberAdapter.getmData().get(i).getId().equals(publicNumberBean.getId())){
                wxhSearchPublicNumberAdapter.getmData().get(i).setSubState(publicNumberBean.getSubState());
                wxhSearchPublicNumberAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Left empty because results arrive through weChatSearchResult.
     */
    @Override
    public void showData(List<?> data) {

    }
}
