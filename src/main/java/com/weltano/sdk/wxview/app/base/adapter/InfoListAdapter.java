/*
 * RecyclerView adapter with one row type: each row is inflated from a fixed layout and filled by
 * InfoViewHolder.bindView from the Information at its position. The adapter keeps the caller's
 * list itself, so changes made to that list show after a notify call.
 */
package com.weltano.sdk.wxview.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.viewholder.InfoViewHolder;
import com.weltano.sdk.wxview.bean.Information;

import java.util.List;

/**
 * 信息列表适配器
 */

public class InfoListAdapter extends RecyclerView.Adapter<InfoViewHolder> {
    private Context mContext;
    private List<Information> mData;

    public InfoListAdapter(Context context, List<Information> dataList){
        mContext = context;
        mData = dataList;
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_daily_top_info, parent, false);
        return new InfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {
        holder.bindView(mContext, mData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called on it.
        return mData == null ? 0 : mData.size();
    }

}
