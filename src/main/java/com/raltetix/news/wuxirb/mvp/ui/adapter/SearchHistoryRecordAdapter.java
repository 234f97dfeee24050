/*
 * Shows search history terms as rows of one layout, shortening long terms for display and passing
 * taps to the inherited itemClick callback.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.raltetix.news.wuxirb.R;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

/**
 * @Description:搜索历史记录适配器
 */
public class SearchHistoryRecordAdapter extends BaseRecyclerAdapter<String> {

    public SearchHistoryRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_search_history_record_layout;
    }

    @SuppressLint("NewApi")
    @Override
    public void bindData(final BaseRecyclerViewHolder holder, final int position, final String item) {
        // Terms over 10 characters show their first 10 plus an ellipsis, so a 12-character term
        // shows 10 characters and "…"; a null item throws here.
        if(item.length()>10){
            holder.setText(R.id.tvItemSearchHistoryRecord,item.substring(0,10) +"…");
        }else{
            holder.setText(R.id.tvItemSearchHistoryRecord,item);
        }

        // The callback gets the full term, not the shortened text, and is skipped while unset.
        holder.setClickListener(R.id.tvItemSearchHistoryRecord, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onItemClick(position, item, v);
                }
            }
        });
    }

}
