/*
 * Lays out channels three per row. Each list element is an array whose slots 0 to 2 fill the row's
 * three cells. A non-null slot shows the channel's name and thumb and is made visible, and a null
 * slot hides its cell.
 */
package net.dravator.mobile.wxgc.adapter.news;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dravator.xinhuasdk.fresco.HFresco;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.channel.ChannelListData;

import net.dravator.mobile.wxgc.R;

public class ChannelAdapter extends BaseRecyclerAdapter<ChannelListData[]> {

    public ChannelAdapter(final Context mContext, final List<ChannelListData[]> list) {
        super(mContext, list);
    }

    @Override
    public void bindData(final RecyclerViewHolder holder, final int position, final ChannelListData[] object) {
        // Every array needs at least three entries, since indexes 0 to 2 are read without a length
        // check.
        RelativeLayout rlItem0 = (RelativeLayout) holder.getView(R.id.inc_item0);
        RelativeLayout rlItem1 = (RelativeLayout) holder.getView(R.id.inc_item1);
        RelativeLayout rlItem2 = (RelativeLayout) holder.getView(R.id.inc_item2);

        if (object[0] != null) {
            loadView(object[0], holder.getTextView(R.id.text), holder.getDraweeView(R.id.icon));
            rlItem0.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the empty cell's space, so cells stay in their
            // columns. For example, 7 channels give a last row [c7, null, null] with c7 in the
            // first column.
            rlItem0.setVisibility(View.INVISIBLE);
        }
        if (object[1] != null) {
            loadView(object[1], holder.getTextView(R.id.text1), holder.getDraweeView(R.id.icon1));
            rlItem1.setVisibility(View.VISIBLE);
        } else {
            rlItem1.setVisibility(View.INVISIBLE);
        }

        if (object[2] != null) {
            loadView(object[2], holder.getTextView(R.id.text2), holder.getDraweeView(R.id.icon2));
            rlItem2.setVisibility(View.VISIBLE);
        } else {
            rlItem2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Loads the channel's name and thumb image into one cell. A null channel leaves the cell
     * untouched.
     */
    private void loadView(final ChannelListData object, final TextView textView, final SimpleDraweeView imageView) {
        if (object == null) {
            return;
        }
        textView.setText(object.name);
        HFresco.with(imageView).load(object.thumb);
    }

    @Override
    public int getItemLayoutId(final int viewType) {
        return R.layout.include_drawer_item_colum3;
    }
}
