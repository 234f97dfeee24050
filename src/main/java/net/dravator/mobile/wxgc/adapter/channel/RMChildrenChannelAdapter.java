/*
 * Lays out child channels as clickable cells inside a parent channel's nested grid. Each cell
 * shows the channel name, using a larger text size for short names. A tap passes the cell's
 * position and its ChannelListData to the ItemClickListener, if one is set.
 */
package net.dravator.mobile.wxgc.adapter.channel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import mobile.dravator.model.channel.ChannelListData;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.view.ItemClickListener;

public class RMChildrenChannelAdapter extends RecyclerView.Adapter<RMChildrenChannelAdapter.ViewHolder> {

    private List<ChannelListData> source;
    private Context mContext;
    private ItemClickListener listener;

    public RMChildrenChannelAdapter(List<ChannelListData> source) {
        this.source = source;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rm_children_channel, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ChannelListData channelListData = source.get(position);
        String name = channelListData.name;
        // Names shorter than 5 characters get 13sp. A null name or one of 5 or more characters
        // gets 11sp. For example, "abcd" (length 4) gets 13sp and "abcde" gets 11sp. Both branches
        // set a size because recycled views keep the previous one.
        if (name != null && name.length() < 5) {
            viewHolder.tvChannelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        } else {
            viewHolder.tvChannelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        }
        viewHolder.tvChannelName.setText(channelListData.name);
        // The listener field is read when the tap happens, so a listener set after binding still
        // applies. The position is the value captured at bind time.
        viewHolder.view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, channelListData);
            }
        });
    }

    @Override
    public int getItemCount() {
        return source.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View view;
        public TextView tvChannelName;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.view = view;
            tvChannelName = this.view.findViewById(R.id.tv_channel_name);
        }
    }
}
