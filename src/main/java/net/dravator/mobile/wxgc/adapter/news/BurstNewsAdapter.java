/*
 * Binds each burst item's title, time string and area into the item_burst_txt row.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.content.Context;
import android.widget.TextView;

import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.burst.BurstListData;

import net.dravator.mobile.wxgc.R;

/**
 * 突发新闻
 *
 */
public class BurstNewsAdapter extends BaseRecyclerAdapter<BurstListData> {

    public BurstNewsAdapter(final Context mContext, final List<BurstListData> list) {
        super(mContext, list);
    }

    public BurstNewsAdapter(final Context mContext) {
        super(mContext);
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, final BurstListData object) {
        // A null item returns early, so a reused row keeps the text of its previous binding.
        if (object == null) {
            return;
        }
        TextView tv_news_title = holder.getTextView(R.id.tv_news_title);
        TextView tv_time = holder.getTextView(R.id.tv_pub_time);
        TextView tv_area = holder.getTextView(R.id.tv_src);
        // Each view is checked on its own, so a layout missing one of them still fills the others.
        if (tv_news_title != null) {
            tv_news_title.setText(object.title);
        }
        if (tv_time != null) {
            tv_time.setText(object.timeStr);
        }
        if (tv_area != null) {
            tv_area.setText(object.area);
        }
    }

    @Override
    public int getItemLayoutId(final int viewtype) {
        return R.layout.item_burst_txt;
    }
}
