/*
 * Lists search results for a keyword, lets the user subscribe or unsubscribe from each row, and
 * opens an article list when a row is tapped. The keyword comes from the fragment arguments set by
 * newInstance or from a later startSearch call. The presenter queries by device IMEI, stored user
 * id and keyword, and handleGetWxListRet rebuilds the list or shows an empty view. Subscribe
 * clicks come from the adapter into doSubscribe, which records the row and action so
 * handleDoWxSubscribe can update that same row. A tapped row is kept so onActivityResult can copy
 * the state returned by the article list back into it.
 */
package net.dravator.mobile.wxgc.fragment.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.DividerItemDecoration;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.RecyclerMode;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;

import mobile.xinhuamm.common.util.HToast;
import mobile.xinhuamm.common.util.PhoneUtils;
import mobile.dravator.model.wechat.DoWxSubscribeResult;
import mobile.dravator.model.wechat.GetWechatListResult;
import mobile.dravator.model.wechat.WxClassListItem;

import net.dravator.mobile.presenter.wx.WxSearchPresenter;
import net.dravator.mobile.presenter.wx.WxSearchWrapper;
import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.activity.wx.WxArticleListActivity;
import net.dravator.mobile.wxgc.adapter.wx.WxListAdapter;
import net.dravator.mobile.wxgc.util.SharedPreferencesBase;

/**
 * 微信搜索结果列表
 */

public class SearchWxRetFragment extends HBaseRecyclerViewFragment<WxClassListItem> implements WxSearchWrapper.ViewModel
        ,WxListAdapter.OnTvSubscribeClickListener{

    /**
     * Sent in the launch bundle and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_ARTICLE_LIST=100;
    private WxSearchWrapper.Presenter mPresenter;
    private String keyWord = "";
    private String userId;
    /**
     * Set by doSubscribe from the row's current state and read by handleDoWxSubscribe to choose
     * the new flag and the toast.
     */
    private int type; //1 订阅 2 取消订阅
    /**
     * Row opened by itemClick; onActivityResult writes the returned subscription flag into it.
     */
    private WxClassListItem clickItem;
    /**
     * Row whose subscribe request is in flight; handleDoWxSubscribe updates this object on
     * success.
     */
    private WxClassListItem doSubscribeItem;

    public static SearchWxRetFragment newInstance(String keyWord){

        SearchWxRetFragment fragment = new SearchWxRetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected RecyclerMode getMode() {
        return RecyclerMode.NONE;
    }

    @Override
    protected BaseRecyclerAdapter getRecyclerAdapter() {
        mAdapter = new WxListAdapter(mContext, true);
        return mAdapter;
    }

    @Override
    protected DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(mContext, 1,
                mContext.getResources().getColor(R.color.dialog_line), 1);
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Read once here and reused by startSearch and doSubscribe for the fragment's lifetime.
        userId = SharedPreferencesBase.getInstance(mContext).getStrParams("user_id");
        mEmptyLayout.setErrorType(2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_news;
    }

    @Override
    public void setPresenter(WxSearchWrapper.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void handleGetWxListRet(GetWechatListResult getWechatListResult) {
        // The old rows are cleared before the result is checked, so a failed search shows the
        // no-result image instead of the previous results.
        mRefreshView.onRefreshCompleted();
        mEmptyLayout.setErrorType(4);
        mAdapter.clear();
        // A failed request and an empty list end in the same empty state.
        if(getWechatListResult==null || !getWechatListResult.isSucc()){
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_search);
        }else if(getWechatListResult.list==null || getWechatListResult.list.size()==0){
            mEmptyLayout.setErrorType(3);
            mEmptyLayout.setErrorImag(R.mipmap.iv_no_common_search);
        }else{
            mAdapter.addList(true, getWechatListResult.list);
        }
    }

    @Override
    public void handleDoWxSubscribe(DoWxSubscribeResult doWxSubscribeResult) {
        // On success only the cached row flag is changed locally, and notifyDataSetChanged redraws
        // it; on failure the row keeps its old state.
        if(doWxSubscribeResult!=null && doWxSubscribeResult.isSucc()){
            if(type==1) {
                doSubscribeItem.isSubscibe =1;
                HToast.showShort("订阅成功");
            }else{
                doSubscribeItem.isSubscibe = 0;
                HToast.showShort("取消订阅成功");
            }
            mAdapter.notifyDataSetChanged();
        }else{
            if(type==1) {
                HToast.showShort("订阅失败");
            }else{
                HToast.showShort("取消订阅失败");
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter and the click listener must be set before the automatic search below,
        // because startSearch dereferences mPresenter.
        mPresenter = new WxSearchPresenter(mContext,this);
        ((WxListAdapter)mAdapter).setOntvSubscribeClickListener(this);
        if( getArguments() != null){
            // A missing or empty keyword skips the initial search and leaves the list empty.
            if(!TextUtils.isEmpty(getArguments().getString("keyWord"))){
                startSearch(getArguments().getString("keyWord"));
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    public void itemClick(int position, WxClassListItem item) {
        super.itemClick(position, item);
        // The row is read again from the adapter by position and kept so the result of the
        // launched screen can update the same object.
        clickItem = mAdapter.getItemAtPosition(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("WxItem", clickItem);
        bundle.putInt("requestCode",REQUEST_CODE_ARTICLE_LIST);
        WxArticleListActivity.launcherForResult(mContext, WxArticleListActivity.class,bundle );

    }

    public void startSearch(String keyWord){
        this.keyWord = keyWord;
        // The search is sent with the device IMEI, the cached user id and the keyword.
        mPresenter.searchWxList(PhoneUtils.getIMEI(mContext), userId, keyWord);
    }

    @Override
    public void doSubscribe(WxClassListItem doSubscribeItem) {
        this.doSubscribeItem = doSubscribeItem;
        // A row that is already subscribed gives type 2 (unsubscribe); otherwise type 1
        // (subscribe).
        type  = (doSubscribeItem.isSubscibe()?2:1);
        mPresenter.doWxSubscibe(PhoneUtils.getIMEI(mContext), doSubscribeItem.id, type, userId);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.stop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUEST_CODE_ARTICLE_LIST:
                if (resultCode == Activity.RESULT_OK && data!=null) {
                    // A missing extra defaults to 0, the same value handleDoWxSubscribe stores for
                    // an unsubscribed row.
                    int isSubscribe = data.getIntExtra("isSubscibe",0);
                    clickItem.isSubscibe = isSubscribe;
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
