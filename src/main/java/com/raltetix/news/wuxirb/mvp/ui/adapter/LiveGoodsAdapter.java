/*
 * Declares item_home_pic_little_layout as the row layout for GoodBean items. bindData sets
 * nothing, so every row shows that layout as inflated, whatever its bean holds.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.im.GoodBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class LiveGoodsAdapter extends BaseRecyclerAdapter<GoodBean> {

    public LiveGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home_pic_little_layout;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, GoodBean item) {
    }
}
