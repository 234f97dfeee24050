/*
 * Shows the goods detail page as a recycler list. processLogic reads goods_id from the arguments
 * (0 when there are none) and starts GoodsDetailPresent, which calls back showGoodsSpec with the
 * goods and its comments. The first non-null result creates the GoodsDetailAdapter. After that,
 * the header banner's auto-play follows onResume and onPause.
 */
package com.weltano.sdk.wxview.app.goods.detail.fragments.good;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.BaseFragment;
import com.weltano.sdk.wxview.bean.TravelGoods;
import com.weltano.sdk.wxview.bean.TravelGoodsComment;
import com.yunzhou.libcommon.utils.ScreenUtils;

import java.util.List;

public class GoodsDetailFragment extends BaseFragment implements GoodsDetailContract.View {
    private RecyclerView            mGoodsDetailView = null;
    private GoodsDetailContract.Present mPresent = null;
    private GoodsDetailAdapter      mAdapter = null;

    @Override
    protected int getLayoutId() {
        return R.layout.txws_travel_fragment_goods_detail;
    }

    @Override
    protected void loadViews(View rootView) {
        mGoodsDetailView = rootView.findViewById(R.id.recycler_goods_detail);
        initContentSize();
        mGoodsDetailView.setNestedScrollingEnabled(false);
        mGoodsDetailView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Gives the list a minimum height of the screen height minus the title bar. Example: a 1920 px
     * screen with a 144 px title gives 1776 px.
     */
    private void initContentSize() {
        //获得屏幕高度
        int screenHeight = ScreenUtils.getScreenHeight();
        //获得顶部横条高度
        int titleHeight = getResources().getDimensionPixelOffset(R.dimen.txws_travel_title_height);
        int contentHeight = screenHeight - titleHeight;
        mGoodsDetailView.setMinimumHeight(contentHeight);
        mGoodsDetailView.requestLayout();
    }

    @Override
    protected void setListener(View rootView) {

    }

    @Override
    protected void processLogic() {
        int goodsId = getArguments() != null ? getArguments().getInt("goods_id") : 0;
        mPresent = new GoodsDetailPresent(this);
        mPresent.loadGoodsDetailById(goodsId);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showGoodsSpec(TravelGoods goods, List<TravelGoodsComment> commentList) {
        if (goods == null) {
            return; // 没有获取到商品，就什么也不用再干了
        }

        // Only the first result builds the adapter; a later call just asks it to redraw the data
        // it already holds.
        if (mAdapter == null) {
            // Goods not for sale are passed as under carriage, which the entrance rows receive
            // when bound.
            mAdapter = new GoodsDetailAdapter(getViewContext(), goods, commentList, !goods.isForSale());
            mGoodsDetailView.setAdapter(mAdapter);

        } else {
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Null before the first data arrives, so there is no banner to start yet.
        if (mAdapter != null){
            mAdapter.startPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null){
            mAdapter.stopPlay();
        }
    }
}
