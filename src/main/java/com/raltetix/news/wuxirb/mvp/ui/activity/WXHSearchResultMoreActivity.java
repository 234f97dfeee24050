/*
 * Shows one list of search results for a query: public numbers or subscribed articles, chosen by
 * the wxhSearchType extra. initData reads the stored user, fills the two extras through ARouter,
 * binds the matching adapter to the presenter's data source and starts a refresh. The refresh
 * listener drives the presenter's paged weChatSearch, whose results arrive through showData.
 * Follow taps go to the presenter, and subscribeWeChatResult flips that row's state. A
 * PublicNumberBean event updates the last row the user opened. With no user, follow taps open
 * login, and returning with code 1003 reloads the user.
 */
package com.raltetix.news.wuxirb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.ShareKey;
import com.raltetix.news.wuxirb.app.utils.SharePreferenceUtils;
import com.raltetix.news.wuxirb.di.component.DaggerWXHSearchResultMoreComponent;
import com.raltetix.news.wuxirb.mvp.contract.WXHSearchResultMoreContract;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberListBean;
import com.raltetix.news.wuxirb.mvp.model.bean.UserInfoBean;
import com.raltetix.news.wuxirb.mvp.presenter.WXHSearchResultMorePresenter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchPublicNumberAdapter;
import com.raltetix.news.wuxirb.mvp.ui.adapter.WXHSearchSubscribedArticleAdapter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.base.BaseListActivity;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class WXHSearchResultMoreActivity extends BaseListActivity<WXHSearchResultMorePresenter> implements WXHSearchResultMoreContract.View {

    @Inject
    WXHSearchSubscribedArticleAdapter wxhSearchSubscribedArticleAdapter;
    @Inject
    WXHSearchPublicNumberAdapter wxhSearchPublicNumberAdapter;
    @Inject
    LinearLayoutManager linearLayoutManager;
    String wxhSearchType;
    String wxhSearchContent;
    @Inject
    UserInfoBean userInfoBean;
    /**
     * Position of the last public-number row tapped, read by changeSubStatus. It stays -1 until a
     * row is tapped, so events that arrive before then change nothing.
     */
    private int selection = -1;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.public_toolbar)
                .init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes are 1003, the request code and loginBackCode used when a follow tap opens
        // login. The user is re-read from preferences, not taken from data.
        if (requestCode == 1003 &&
                resultCode == 1003) {
            userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWXHSearchResultMoreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_w_x_h_search_result_more;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This runs before ARouter injection and replaces the Dagger-injected userInfoBean with
        // the stored one, which is null when nobody is logged in.
        userInfoBean = SharePreferenceUtils.getObject(ShareKey.userInfo, UserInfoBean.class);
        ARouter.getInstance().inject(this);
        mRecyclerView = (EmptyRecyclerView) findViewById(R.id.mRecyclerView);
        tkRefreshLayout = (TwinklingRefreshLayout) findViewById(R.id.tkRefreshLayout);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Only "1" selects public numbers; any other value, null included, shows subscribed
        // articles.
        if ("1".equals(wxhSearchType)) {
            setTitle(R.string.publicnumber);
            wxhSearchPublicNumberAdapter.setSearchContent(wxhSearchContent);
            // The adapter is handed the presenter's data source, and showData only notifies it
            // afterwards, so the adapter relies on that list being refilled in place.
            wxhSearchPublicNumberAdapter.setmData((List<PublicNumberBean>) mPresenter.getDataSource());
            mRecyclerView.setAdapter(wxhSearchPublicNumberAdapter);
            wxhSearchPublicNumberAdapter.setItemClick(new RecyclerViewItemClick<PublicNumberBean>() {
                @Override
                public void onItemClick(int position, PublicNumberBean publicNumberBean, View view) {
                    // The follow button sends the row's current subState so the presenter can
                    // toggle it; without a user it opens login for result 1003 instead.
                    if (view.getId() == R.id.tvWXHSearchPublicNumberFollow) {
                        if (userInfoBean == null) {
                            ARouter.getInstance().build("/app/LoginActivity")
                                    .withInt("loginBackCode", 1003)
                                    .navigation(WXHSearchResultMoreActivity.this, 1003);
                        } else {
                            mPresenter.subscribeWeChat(position, publicNumberBean.getSubState(), userInfoBean.getUserId(), publicNumberBean.getId());
                        }
                    } else if (view.getId() == R.id.llItemWXHSearchPublicNumber) {
                        // Remembers the opened row so a later subscription event can be applied to
                        // it.
                        selection = position;
                    }
                }
            });
        } else {
            setTitle(R.string.publicnumber_subscribed);
            wxhSearchSubscribedArticleAdapter.setSearchContent(wxhSearchContent);
            wxhSearchSubscribedArticleAdapter.setmData((List<PublicNumberListBean>) mPresenter.getDataSource());
            mRecyclerView.setAdapter(wxhSearchSubscribedArticleAdapter);
        }
        tkRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // reset is called only on pull-to-refresh, before a search whose first argument is
                // true; load-more passes false and skips reset.
                mPresenter.reset();
                // The last two arguments follow wxhSearchType: "1" gives "1","0", "2" gives
                // "0","1", and anything else gives "0","0". The user id is null when logged out.
                mPresenter.weChatSearch(true,
                        userInfoBean == null ? null : userInfoBean.getUserId(), wxhSearchContent, "10",
                        wxhSearchType.equals("1") ? wxhSearchType : "0",
                        wxhSearchType.equals("2") ? "1" : "0");
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                mPresenter.weChatSearch(false,
                        userInfoBean == null ? null : userInfoBean.getUserId(), wxhSearchContent, "10",
                        wxhSearchType.equals("1") ? wxhSearchType : "0",
                        wxhSearchType.equals("2") ? "1" : "0");
            }
        });
        // Starting the refresh fires onRefresh, which issues the first search.
        tkRefreshLayout.startRefresh();
    }

    @Override
    public void showData(List<?> dataList) {
        // dataList is not passed on, because the adapter bound in initData already reads the
        // presenter's list; only a notify is needed.
        if ("1".equals(wxhSearchType)) {
            wxhSearchPublicNumberAdapter.notifyDataSetChanged();
        } else {
            wxhSearchSubscribedArticleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void subscribeWeChatResult(int position, int subState) {
        // The row is flipped locally. A subState of 1 becomes 0 and anything else becomes 1, then
        // only that row is redrawn. subState is the value the tap sent with the request.
        if (1 == subState) {
            wxhSearchPublicNumberAdapter.getmData().get(position).setSubState(0);
        } else {
            wxhSearchPublicNumberAdapter.getmData().get(position).setSubState(1);
        }
        wxhSearchPublicNumberAdapter.notifyItemChanged(position);
    }

    /**
     * Runs on the main thread for each posted PublicNumberBean and copies its subState onto the
     * row at selection.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void changeSubStatus(PublicNumberBean publicNumberBean) {
        if (selection != -1) {
            wxhSearchPublicNumberAdapter.getmData().get(selection).setSubState(publicNumberBean.getSubState());
            wxhSearchPublicNumberAdapter.notifyItemChanged(selection);
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
