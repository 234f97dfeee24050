/*
 * BaseAdapter for a grid of channel names. Each cell is a single centred TextView built in code,
 * 45dp high and cut with an ellipsis at the end. A null list shows no cells, and recycled cells
 * reuse the same TextView with new text.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import mobile.dravator.model.topic.ChannelsData;
import mobile.xinhuamm.common.util.HDevice;

/**
 * Grid of a topic's sub channels: one 45dp cell with the channel name each.
 */
public class GridAdapter extends BaseAdapter {

    private List<ChannelsData> list;
    private Context mContext;

    public GridAdapter(List<ChannelsData> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public ChannelsData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tvName;
        // A new cell is created only when the grid has none to recycle; every recycled view is one
        // of these TextViews, so the cast below holds.
        if (convertView == null) {
            tvName = new TextView(mContext);
            tvName.setGravity(Gravity.CENTER);
            tvName.setSingleLine(true);
            tvName.setEllipsize(TextUtils.TruncateAt.END);
            tvName.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) HDevice.dp2px(45f, mContext)));
            convertView = tvName;
        } else {
            tvName = (TextView) convertView;
        }
        ChannelsData data = getItem(position);
        // A null entry or an empty name gives a blank cell instead of failing.
        tvName.setText(data == null || TextUtils.isEmpty(data.name) ? "" : data.name);
        return convertView;
    }
}
