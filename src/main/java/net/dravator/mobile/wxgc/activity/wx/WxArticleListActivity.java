/*
 * Shows one official account: a collapsing header with its icon, name, description and subscribe
 * button, above a paged, pull-to-refresh list of its articles. The account arrives as a parcelable
 * in the launch bundle. initData fills the header from it and asks the presenter for the first
 * page and for fresh account details, which handleGetWechatInfoResult copies back into wxItem. The
 * subscribe button toggles through doWxSubscibe, and the shared type field tells
 * handleDoWxSubscribe which action was sent. On leaving, the current subscription flag is returned
 * to the caller as the activity result.
 */
package net.dravator.mobile.wxgc.activity.wx;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.text.TagTextView;

import mobile.xinhuamm.common.util.HToast;
import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.wechat.DoWxSubscribeResult;
import mobile.dravator.model.wechat.GetWechatInfoResult;
import mobile.dravator.model.wechat.WxClassListItem;
import mobile.dravator.model.wechat.WxContentListData;
import mobile.dravator.model.wechat.WxContentListResult;

import net.dravator.mobile.presenter.wx.WxArticleListPresenter;
import net.dravator.mobile.presenter.wx.WxArticleListWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.service.SimpeWebViewActivity;
import net.dravator.mobile.wxgc.adapter.wx.WxArticleListAdapter;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;
import net.dravator.mobile.wxgc.util.StatusBarUtils;

/**
 * description:公众号详情页
 */
public class WxArticleListActivity extends HBaseRecyclerViewActivity<WxContentListData> implements WxArticleListWrapper.ViewModel {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivIcon)
    SimpleDraweeView ivIcon;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvSubscribe)
    TagTextView tvSubscribe;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    /**
     * Created in initData, though setPresenter can replace it. onStart and onStop forward to it.
     */
    private WxArticleListWrapper.Presenter mPresenter;
    /**
     * The 1-based page number of the last page requested. Pull-down resets it to 1, load-more
     * advances it, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * True while the pending request is a pull-down refresh. It is passed to the adapter and
     * decides when the empty state is shown.
     */
    private boolean isRefresh = true;
    /**
     * Set from the "WxItem" bundle entry. It stays null when the bundle lacks that entry, and then
     * the header is left blank and no requests are sent.
     */
    private WxClassListItem wxItem;
    /**
     * The action of the last subscribe tap: 2 when the account was already subscribed, 1
     * otherwise. handleDoWxSubscribe reads it, so it reflects the most recent tap if two requests
     * overlap.
     */
    private int type;
    private String userId;

    @Override
    protected String getTitleName() {
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_official_accounts;
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter = new WxArticleListPresenter(this, this);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);
        tvTitle.setText("");
        StatusBarUtils.setTranslucentImageHeader(this, 0, (Toolbar) findViewById(R.id.appbar_layout_toolbar));
        CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout) findViewById(R.id.collapse_layout);
        collapsing.setTitle("");
        //收起时的颜色
        collapsing.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        //展开时的颜色
        collapsing.setExpandedTitleColor(getResources().getColor(R.color.white));
        collapsing.setExpandedTitleColor(Color.TRANSPARENT);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offSet) {
                Log.i("WxArticleList", "appbarHeight:" + appBarLayout.getHeight() + " getTotalScrollRange:" + appBarLayout.getTotalScrollRange() + " offSet:" + offSet);
                // The offset is 0 when the header is fully expanded and goes negative as it
                // collapses, and the name appears only at full collapse. With a scroll range of
                // 300, an offset of -300 shows the name, while -150 or 0 leaves the title blank.
                if (Math.abs(offSet) >= appBarLayout.getTotalScrollRange()) {
                    tvTitle.setText(wxItem != null ? wxItem.name : "");
                } else if (offSet == 0) {
                    tvTitle.setText("");
                } else {
                    //中间状态
                    tvTitle.setText("");
                }
            }
        });
        //左上角返回按钮
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        //获取用户id
        userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
        // Header setup and loading run only when initBundle has already supplied wxItem.
        if (wxItem != null) {
            //设置头像
            HFresco.with(ivIcon).load(wxItem.thumb);
            //名称
            tvName.setText(wxItem.name);
            //描述
            tvDescription.setText(wxItem.brief);
            //是否订阅
            setSubscribeText(wxItem.isSubscibe());
            //点击订阅
            tvSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action is decided from the current flag at tap time, so after a
                    // successful toggle the next tap sends the opposite action.
                    type = wxItem.isSubscibe() ? 2 : 1;
                    mPresenter.doWxSubscibe(PhoneUtils.getIMEI(WxArticleListActivity.this), wxItem.id, type, userId);
                }
            });
            //获取公众号所属文章
            mPresenter.getWxArticleList(wxItem.id, page, 10);
            //获取微信公众号详情
            mPresenter.getWechatInfo(wxItem.id, userId, PhoneUtils.getIMEI(this));
        }
    }

    @Override
    protected boolean initBundle(Bundle bundle) {
        if (bundle != null) {
            wxItem = (WxClassListItem) bundle.getParcelable("WxItem");
        }
        return super.initBundle(bundle);
    }

    /**
     * 设置是否订阅
     */
    private void setSubscribeText(boolean isSubscribe) {
        // A subscribed account gets a filled grey tag with the subscribed label. An unsubscribed
        // one gets a transparent tag with a white outline and the add label.
        if (isSubscribe) {
            tvSubscribe.solidColor(Color.parseColor("#aaaaaa")).strokeColor(getResources().getColor(R.color.all_transparent))
                    .radius(10).textColor(getResources().getColor(R.color.white)).update();
            tvSubscribe.setText("已订阅");
        } else {
            tvSubscribe.solidColor(getResources().getColor(R.color.all_transparent)).radius(10)
                    .strokeColor(getResources().getColor(R.color.white)).textColor(getResources().getColor(R.color.white)).update();
            tvSubscribe.setText("+订阅");
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Hides the base title bar and divider; this screen uses its own collapsing header and
        // tvTitle instead.
        mTitleBar.setVisibility(View.GONE);
        titleDiv.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(WxArticleListWrapper.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void handleGetWxArticleListRet(WxContentListResult result) {
        // Stops the refresh indicator on every reply, whether it succeeded or failed.
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        if (null != result && result.isSucc()) {
            // isRefresh tells the adapter whether this reply answers a pull-down refresh or a
            // load-more.
            mAdapter.addList(isRefresh, result.list);
            // A successful but empty page shows the no-more-data toast.
            if ((result.list != null && result.list.size() == 0) && page > 0) {
                HToast.showShort(R.string.nomore_data);
            }
            // Only an empty page returned for a refresh switches the empty layout to its
            // no-content state with the placeholder image.
            if (isRefresh && (result.list == null || result.list.size() == 0)) {
                mEmptyLayout.setErrorType(3);
                mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_burst);
            }
        } else if (!isRefresh && page > 1) {
            page--;
        }
    }

    @Override
    public void handleDoWxSubscribe(DoWxSubscribeResult result) {
        // On success wxItem's flag is updated locally, so the result intent and the next tap see
        // the new state without refetching. On failure the flag and button stay unchanged, and
        // only a toast chosen by type is shown.
        if (result != null && result.isSucc()) {
            if (type == 2) {
                HToast.showShort("取消订阅成功");
                wxItem.isSubscibe = 0;
                setSubscribeText(false);
            } else {
                setSubscribeText(true);
                wxItem.isSubscibe = 1;
                HToast.showShort("订阅成功");
            }
        } else {
            if (type == 2) {
                HToast.showShort("取消订阅失败");
            } else {
                HToast.showShort("订阅失败");
            }
        }
    }

    @Override
    public void handleGetWechatInfoResult(GetWechatInfoResult result) {
        if (result != null && result.isSucc()) {
            // Server values overwrite every header field of wxItem, including the subscription
            // flag, so both the header and the returned result follow the server.
            wxItem.account = result.account;
            wxItem.brief = result.brief;
            wxItem.id = result.id;
            wxItem.isSubscibe = result.isSubscibe;
            wxItem.name = result.name;
            wxItem.siteId = result.siteId;
            wxItem.thumb = result.thumb;
            //设置头像
            HFresco.with(ivIcon).load(wxItem.thumb);
            //名称
            tvName.setText(wxItem.name);
            //描述
            tvDescription.setText(wxItem.brief);
            //是否订阅
            setSubscribeText(wxItem.isSubscibe());
        }
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(this, 1, getResources().getColor(R.color.dialog_line), 1);
    }

    @Override
    protected BaseRecyclerAdapter<WxContentListData> getRecyclerAdapter() {
        return new WxArticleListAdapter(this);
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh, int position) {
        // Opens the tapped article's url in SimpeWebViewActivity, passed under the "url" key.
        WxContentListData item = mAdapter.getItemAtPosition(position);
        Bundle bundle = new Bundle();
        bundle.putString("url", item.url);
        launcher(WxArticleListActivity.this, SimpeWebViewActivity.class, bundle);

    }

    @Override
    public void scrollToFinishActivity() {
        // The result is RESULT_OK whether or not wxItem is set. The isSubscibe extra is added only
        // when wxItem is set, so the caller must handle its absence.
        Intent intent = new Intent();
        if (wxItem != null) {
            intent.putExtra("isSubscibe", wxItem.isSubscibe);
        }
        setResult(RESULT_OK, intent);
        super.scrollToFinishActivity();
    }

    @Override
    public void onPullDown() {
        // Without an account there is nothing to load, so the refresh indicator is stopped right
        // away instead of waiting for a reply.
        super.onPullDown();
        if (wxItem == null) {
            mRefreshView.onRefreshCompleted();
            return;
        }
        page = 1;
        isRefresh = true;
        mPresenter.getWxArticleList(wxItem.id, page, 10);
    }

    @Override
    protected RecyclerMode getMode() {
        // Enables both pull-down refresh and load-more.
        return RecyclerMode.BOTH;
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        if (wxItem == null) {
            mRefreshView.onRefreshCompleted();
            return;
        }
        // page is advanced before the request is sent, and handleGetWxArticleListRet undoes this
        // on failure.
        page++;
        isRefresh = false;
        mPresenter.getWxArticleList(wxItem.id, page, 10);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mPresenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.stop();
    }
}
