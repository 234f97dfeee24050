/*
 * Binds a reply's user name, time string and content into the item_burst_reply row.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.content.Context;
import android.widget.TextView;

import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.burst.ReplyListData;

import net.dravator.mobile.wxgc.R;

/**
 * 回复
 */
public class BurstReplyAdapter extends BaseRecyclerAdapter<ReplyListData> {

    public BurstReplyAdapter(final Context mContext, final List<ReplyListData> list) {
        super(mContext, list);
    }

    public BurstReplyAdapter(final Context mContext) {
        super(mContext);
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, int position, final ReplyListData object) {
        // A null item leaves the recycled row showing its previous reply.
        if (object == null) {
            return;
        }
        TextView tvName = holder.getTextView(R.id.tvName);
        TextView tvDate = holder.getTextView(R.id.tvDate);
        TextView tvContent = holder.getTextView(R.id.tvContent);
        // The views are used without null checks, so the layout must contain tvName, tvDate and
        // tvContent.
        tvName.setText(object.username);
        tvDate.setText(object.timeStr);
        tvContent.setText(object.content);
    }

    @Override
    public int getItemLayoutId(int viewtype) {
        return R.layout.item_burst_reply;
    }
}
