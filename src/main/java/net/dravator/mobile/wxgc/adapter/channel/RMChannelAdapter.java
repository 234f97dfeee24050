/*
 * Shows a two-level channel list. Each outer row shows a parent channel's name above a nested
 * four-column grid built from that channel's children list. The click listener given to this
 * adapter is handed to each nested RMChildrenChannelAdapter, so clicks on child cells reach the
 * same listener. That hand-off happens at bind time, so setItemClickListener must be called before
 * rows bind. A listener set later reaches only rows bound after that call.
 */
package net.dravator.mobile.wxgc.adapter.channel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import mobile.dravator.model.channel.ChannelListData;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.view.ItemClickListener;

public class RMChannelAdapter extends RecyclerView.Adapter<RMChannelAdapter.ViewHolder> {

    private List<ChannelListData> source;
    private Context mContext;
    /**
     * Holds only the child adapter made by the latest bind. Each onBindViewHolder call replaces
     * it.
     */
    private RMChildrenChannelAdapter adapter;
    private ItemClickListener listener;

    public RMChannelAdapter(List<ChannelListData> source) {
        this.source = source;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The context is captured here because onBindViewHolder needs it to build the
        // GridLayoutManager. RecyclerView always creates a holder before binding it.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rm_channel, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ChannelListData channelListData = source.get(position);
        viewHolder.tvChannelName.setText(channelListData.name);
        // A fresh child adapter and layout manager are made on every bind, so a row scrolled back
        // into view gets new ones rather than reusing the old nested state.
        adapter = new RMChildrenChannelAdapter(channelListData.children);
        adapter.setItemClickListener(listener);
        // The span count is 4, so a channel with 10 children lays out as rows of 4, 4 and 2.
        viewHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        viewHolder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return source.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View view;
        public TextView tvChannelName;
        public RecyclerView recyclerView;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.view = view;
            tvChannelName = this.view.findViewById(R.id.tv_channel_name);
            recyclerView = this.view.findViewById(R.id.recycler_view);
        }
    }
}
