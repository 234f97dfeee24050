/*
 * Supplies rows for subscription search records using the item_home_pic_little_layout layout.
 * bindData writes nothing into the row views, so each row appears exactly as that layout is
 * inflated, whatever the record holds.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.SubScriptionSearchRecordBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class SubsciptionNumberSearchAdapter extends BaseRecyclerAdapter<SubScriptionSearchRecordBean>{

    public SubsciptionNumberSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, SubScriptionSearchRecordBean subScriptionNumberBean) {
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_home_pic_little_layout;
    }
}
