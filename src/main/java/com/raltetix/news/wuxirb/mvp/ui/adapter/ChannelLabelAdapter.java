/*
 * Shows each OtherChannelBean as a tile in item_move_layout that carries only its channel name,
 * with the delete icon hidden. A tap on the tile's flMoveLayout container passes the position,
 * bean and view to an optional RecyclerViewItemSimpleClickListener; with no listener set, the tap
 * does nothing.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.listener.RecyclerViewItemSimpleClickListener;
import com.raltetix.news.wuxirb.entity.ChannelLabelBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class ChannelLabelAdapter extends BaseRecyclerAdapter<ChannelLabelBean.OtherChannelBean> {
    public ChannelLabelAdapter(Context context) {
        super(context);
    }

    private RecyclerViewItemSimpleClickListener<ChannelLabelBean.OtherChannelBean> recyclerViewItemClick;

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, ChannelLabelBean.OtherChannelBean bean) {
        if (bean == null){
            return;
        }

        ImageView imgDeleteIcon = holder.getImageView(R.id.imgDelete);
        TextView tvTitle = holder.getTextView(R.id.tvTitle);

        // INVISIBLE hides the delete icon but keeps its space in the layout.
        imgDeleteIcon.setVisibility(View.INVISIBLE);
        tvTitle.setText(bean.getChannelName());

        // The listener field is read when the tap happens, so setting it after binding still takes
        // effect.
        holder.setClickListener(R.id.flMoveLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewItemClick != null) {
                    recyclerViewItemClick.onItemClick(position, bean, v);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_move_layout;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemSimpleClickListener<ChannelLabelBean.OtherChannelBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
