/*
 * Shows share targets as rows with an icon and a label, taking the icon as a drawable resource id
 * from the bean. A tap on the row container notifies up to two listeners: first the base adapter's
 * itemClick, then this adapter's own RecyclerViewItemClick.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class BTShareAdapter extends BaseRecyclerAdapter<BTShareBean> {

    /**
     * This listener is independent of the inherited itemClick, and when both are set both fire on
     * the same click.
     */
    private RecyclerViewItemClick<BTShareBean> recyclerViewItemClick;

    public BTShareAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, final BTShareBean model) {
        if (model != null) {
            ImageView imgItemShare = holder.getImageView(R.id.imgItemShare);
            holder.getTextView(R.id.tvItemShare).setText(model.getName());
            // getSrc must return a valid drawable resource id, because setImageResource resolves
            // it directly.
            imgItemShare.setImageResource(model.getSrc());
            holder.setClickListener(R.id.llItemShare, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each listener is null-checked on its own, so either one, both or neither may
                    // be registered.
                    if (itemClick != null) itemClick.onItemClick(position, model, view);
                    if (recyclerViewItemClick != null)
                        recyclerViewItemClick.onItemClick(position, model, view);
                }
            });
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_share_layout;
    }

    public RecyclerViewItemClick<BTShareBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<BTShareBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
