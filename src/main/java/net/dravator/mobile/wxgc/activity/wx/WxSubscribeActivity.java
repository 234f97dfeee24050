/*
 * Lets the user browse account categories and subscribe to or unsubscribe from their accounts.
 * initData asks the presenter for the category list with the device IMEI and the stored user id,
 * and handleGetWxClassListRet fills the category list and shows the selected category's accounts
 * in the base class's main list. doSubscribe records the item and the action in fields that
 * handleDoWxSubscribe later reads, and a successful change reloads the categories. Returns from
 * the article list or from search also reload, and the presenter is started and stopped with the
 * activity.
 */
package net.dravator.mobile.wxgc.activity.wx;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dravator.xinhuasdk.base.activity.HBaseRecyclerViewActivity;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import mobile.xinhuamm.common.util.HDevice;
import mobile.xinhuamm.common.util.HToast;
import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.wechat.DoWxSubscribeResult;
import mobile.dravator.model.wechat.GetWxClassListResult;
import mobile.dravator.model.wechat.WxClassListData;
import mobile.dravator.model.wechat.WxClassListItem;

import net.dravator.mobile.presenter.wx.WxSubscribePresenter;
import net.dravator.mobile.presenter.wx.WxSubscribeWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.news.SearchActivity;
import net.dravator.mobile.wxgc.adapter.wx.WxCatogryAdapter;
import net.dravator.mobile.wxgc.adapter.wx.WxListAdapter;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;

/**
 * @类名 WxSubscribeActivity
 * @功能描述 订阅微信公众号
 */
public class WxSubscribeActivity extends HBaseRecyclerViewActivity<WxClassListItem> implements WxSubscribeWrapper.ViewModel, WxListAdapter.OnTvSubscribeClickListener {

    /**
     * Filled by WxSubscribeActivity_ViewBinding, so it must stay non-private; it holds the
     * category list shown beside the main account list.
     */
    @BindView(R.id.categoryRecyclerView)
    RecyclerView categoryRecyclerView;
    /**
     * Category adapter; its kept selection decides which category's accounts fill the main list
     * after each reload.
     */
    private WxCatogryAdapter categoryListAdapter;
    /**
     * The account last tapped, sent to the article list screen.
     */
    private WxClassListItem clickItem;
    /**
     * The account whose subscription is being changed; handleDoWxSubscribe flips its flag on
     * success.
     */
    private WxClassListItem doSubscribeItem;
    private WxSubscribeWrapper.Presenter mPresenter;
    private final static int REQUEST_CODE_ARTICLE_LIST = 100;
    private final static int REQUEST_CODE_SEARCH = 101;
    /**
     * Read from shared preferences under "user_id" and sent with every presenter request.
     */
    private String userId;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    /**
     * In dp until initData converts it to pixels; used with deviceWidth to size the empty layout.
     */
    private float leftListWidth = 100;
    /**
     * Replaced by the real screen width in pixels in initData.
     */
    private float deviceWidth = 720;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_wx_subscribe;
    }

    @Override
    public void initData() {
        super.initData();
        ((WxListAdapter) mAdapter).setOntvSubscribeClickListener(this);
        userId = SharedPreferencesBase.getInstance(this).getStrParams("user_id");
        mPresenter = new WxSubscribePresenter(this, this);
        mPresenter.getWxClassList(PhoneUtils.getIMEI(this), userId);
        leftListWidth = HDevice.dp2px(leftListWidth, this);
        deviceWidth = HDevice.getScreenWidth(this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        setBackBtn(true, R.mipmap.iv_back);
        mTitleBar.setTitleColor(getResources().getColor(R.color.mainColor));
        mTitleBar.setTitleBarBackgroundRes(R.color.white);
        // Starts with no data; handleGetWxClassListRet supplies the categories.
        categoryListAdapter = new WxCatogryAdapter(this, null);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        categoryRecyclerView.setAdapter(categoryListAdapter);
        categoryRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1, Color.parseColor("#bebebe"), 1));

        categoryListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void itemClick(int position, Object data) {
                // Clicks that carry no data, or data that is not a category, are ignored.
                if (null == data) {
                    return;
                }
                if (data instanceof WxClassListData) {
                    mAdapter.addList(true, ((WxClassListData) data).wxList);
                    // Scrolls back to the top so the new category's accounts start at their first
                    // row.
                    mRefreshView.smoothScrollToPosition(0);
                    categoryListAdapter.setSelectPosition(position);
                }
            }
        });
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A result coming back under REQUEST_CODE_SEARCH reloads the categories in
                // onActivityResult.
                SearchActivity.startActionForResult(WxSubscribeActivity.this, 2, REQUEST_CODE_SEARCH);
            }
        });
    }

    /**
     * Action of the pending subscription request: 1 subscribes and 2 unsubscribes;
     * handleDoWxSubscribe reads it to pick the new flag and the toast.
     */
    private int type;

    @Override
    public void doSubscribe(WxClassListItem item) {
        doSubscribeItem = item;
        // A subscribed item asks for 2 (unsubscribe), an unsubscribed one for 1.
        type = item.isSubscibe() ? 2 : 1;
        mPresenter.doWxSubscibe(PhoneUtils.getIMEI(this), item.id, type, userId);
    }

    @Override
    protected String getTitleName() {
        return getString(R.string.wx_subscribe);
    }

    @Override
    protected BaseRecyclerAdapter<WxClassListItem> getRecyclerAdapter() {
        return new WxListAdapter(this, null, false);
    }

    @Override
    protected RecyclerMode getMode() {
        return RecyclerMode.NONE;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder vh, int position) {
        clickItem = mAdapter.getItemAtPosition(position);
        Bundle bundle = new Bundle();
        // The item and REQUEST_CODE_ARTICLE_LIST travel in the bundle; a RESULT_OK return that
        // carries data reloads the categories.
        bundle.putParcelable("WxItem", clickItem);
        bundle.putInt("requestCode", REQUEST_CODE_ARTICLE_LIST);
        WxArticleListActivity.launcherForResult(this, WxArticleListActivity.class, bundle);
    }

    @Override
    public void setPresenter(WxSubscribeWrapper.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void handleGetWxClassListRet(GetWxClassListResult result) {
        if (result != null && result.isSucc()) {
            // A successful reply with no categories shows the same empty layout as a failed one.
            if (result.list == null || result.list.size() == 0) {
                setEmptylayout();
                return;
            }
            categoryListAdapter.addList(true, result.list);
            // The selection survives reloads, so after a subscribe the same category stays open.
            // Example: with selection 2 and three categories, 2 > 2 is false, so category 2's
            // accounts are shown.
            int selectPosition = categoryListAdapter.getSelectPosition();
            // The list can come back shorter than before, leaving the kept selection past its end.
            // The first category's accounts are shown instead, and the first category is selected.
            if (selectPosition > result.list.size() - 1) {
                categoryListAdapter.setSelectPosition(0);
                mAdapter.addList(true, result.list.get(0).wxList);
            } else {
                final WxClassListData data = result.list.get(selectPosition);
                mAdapter.addList(true, data.wxList);
            }
        } else {
            setEmptylayout();
        }
    }

    private void setEmptylayout() {
        // Sizes the empty layout from the screen width minus the left column width, passing the
        // column width as the second value; for a 720 px screen and a 200 px column that gives 520
        // and 200.
        setRootLayoutParams((int) (deviceWidth - leftListWidth), (int) leftListWidth);
        mEmptyLayout.setErrorType(3);
        mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_data);
    }

    @Override
    public void handleDoWxSubscribe(DoWxSubscribeResult result) {
        if (result != null && result.isSucc()) {
            // On success the local flag is set at once, before the reload replaces the data.
            if (type == 1) {
                doSubscribeItem.isSubscibe = 1;
                HToast.showShort("订阅成功");
            } else {
                doSubscribeItem.isSubscibe = 0;
                HToast.showShort("取消订阅成功");
            }
            // Reloads so both lists show the new subscription state.
            mPresenter.getWxClassList(PhoneUtils.getIMEI(this), userId);
        } else {
            // On failure the item's flag is left as it was.
            if (type == 1) HToast.showShort("订阅失败");
            else HToast.showShort("取消订阅失败");
        }
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(this, 1, getResources().getColor(R.color.dialog_line), 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Presenter work follows the visible lifetime: it starts here and stops in onStop.
        mPresenter.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ARTICLE_LIST) {
                // A return from the article list reloads only when it carries result data; a
                // return from search reloads whenever it is RESULT_OK.
                if (data != null) {
                    mPresenter.getWxClassList(PhoneUtils.getIMEI(this), userId);
                }
            } else if (requestCode == REQUEST_CODE_SEARCH) {
                mPresenter.getWxClassList(PhoneUtils.getIMEI(this), userId);
            }
        }
    }
}
