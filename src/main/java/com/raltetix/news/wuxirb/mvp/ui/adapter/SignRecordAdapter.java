/*
 * Shows each CityBean's name in one text view per row.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.CityBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class SignRecordAdapter extends BaseRecyclerAdapter<CityBean> {

    public SignRecordAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, CityBean cityBean) {
        // A null entry is skipped without touching the text view.
        if(cityBean != null){
            holder.setText(R.id.tvAddressSelect,cityBean.getName());
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_signrecord_layout;
    }
}
