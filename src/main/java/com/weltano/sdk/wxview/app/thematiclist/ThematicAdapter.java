/*
 * Adapts a list of Information items to a RecyclerView, inflating the home news row layout for
 * every row and delegating binding to NewsViewHolder.bindView. The list is kept by reference, so
 * whoever owns it changes its contents and then notifies this adapter.
 */
package com.weltano.sdk.wxview.app.thematiclist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.viewholder.NewsViewHolder;
import com.weltano.sdk.wxview.bean.Information;

import java.util.List;

public class ThematicAdapter extends RecyclerView.Adapter<NewsViewHolder> {
    private Context mContext;
    private List<Information> mDatas;

    /**
     * The raw List is assigned to a List of Information without a check, so callers must pass
     * Information elements.
     */
    public ThematicAdapter(final Context context, final List mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_home_news, viewGroup, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder viewHolder, int position) {
        viewHolder.bindView(mContext, position, this.mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return mDatas == null ? 0 : mDatas.size();
    }

}
