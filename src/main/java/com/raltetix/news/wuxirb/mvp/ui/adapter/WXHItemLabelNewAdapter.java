/*
 * Binds WxhRandomBean items into item_label_layout as labels: a Glide-loaded thumbnail with a
 * fallback image, plus the account name capped in length. A click on the row goes to the listener
 * set through setRecyclerViewItemClick, which receives the position, the item and the clicked
 * view.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.WxhRandomBean;
import com.bumptech.glide.Glide;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

/**
 *    @desc : 标签
 */
public class WXHItemLabelNewAdapter extends BaseRecyclerAdapter<WxhRandomBean> {

    private int count = 0;
    private RecyclerViewItemClick<WxhRandomBean> recyclerViewItemClick;

    public WXHItemLabelNewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_label_layout;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, final WxhRandomBean model) {
        // A null item leaves the row's views as they were.
        if (model == null) return;
        ImageView imgLabel = holder.getImageView(R.id.imgLabel);
        TextView tvTitle = holder.getTextView(R.id.tvLabelTitle);
        if(imgLabel!= null){
            // The same image is used while loading and when the load fails.
            Glide.with(mContext).load(model.getThumb()).
                    placeholder(R.mipmap.default_11).error(R.mipmap.default_11).into(imgLabel);
        }
        if(tvTitle!= null){
            // Names longer than six characters keep their first five plus "...", so "ABCDEFG"
            // becomes "ABCDE..."; a six-character name is shown whole.
            if (model.getMaccName().length() > 6) {
                tvTitle.setText(model.getMaccName().substring(0, 5) + "...");
            } else {
                tvTitle.setText(model.getMaccName());
            }
        }

        // The position is the one captured at bind time; with no listener set, clicks do nothing.
        holder.setClickListener(R.id.llItemLabel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(recyclerViewItemClick != null){
                    recyclerViewItemClick.onItemClick(position,model,v);
                }
            }
        });
    }

    public RecyclerViewItemClick<WxhRandomBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<WxhRandomBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
