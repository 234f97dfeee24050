/*
 * Binds followed accounts into rows showing a thumbnail, name, follower count and brief, and hides
 * the vwMaccHead view on the final row. The whole row and its follow button report taps through
 * the base adapter's item click listener with the same position and bean. The receiver tells them
 * apart by the clicked view.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonMaccBean;
import com.bumptech.glide.Glide;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class MyAttentionMaccAdapter extends BaseRecyclerAdapter<FocusonMaccBean> {

    public MyAttentionMaccAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_my_attention_macc_layout;
    }

    @Override
    public void bindData(final BaseRecyclerViewHolder holder, final int position, final FocusonMaccBean obj) {
        // A null bean returns before any view or listener is updated.
        if(obj==null) return;
        View vw_head=holder.getView(R.id.vwMaccHead);
        ImageView imageView=holder.getImageView(R.id.ivMaccHead);
        TextView tvName=holder.getTextView(R.id.tvMaccName);
        TextView tvAttentionNum=holder.getTextView(R.id.tvAttentionNum);
        TextView tvDesc=holder.getTextView(R.id.tvMaccDesc);
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_w_x_h);
        // Hidden on the last item
        if (getmData().size()<=(position+1)) {
            vw_head.setVisibility(View.INVISIBLE);
        } else {
            vw_head.setVisibility(View.VISIBLE);
        }
        Glide.with(mContext).load(obj.getThumb()).placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(imageView);
        tvName.setText(obj.getMaccName());
        // The count is shown with a fixed suffix appended directly, with no space.
        tvAttentionNum.setText(obj.getSubNum()+"关注");
        tvDesc.setText(obj.getBrief());
        // Both listeners are replaced on every bind, so a recycled row always reports its current
        // position and bean.
        holder.setClickListener(R.id.ll_w_x_h, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onItemClick(position, obj, v);
                }
            }
        });
        holder.setClickListener(R.id.tvAttentionButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onItemClick(position, obj, v);
                }
            }
        });
    }


}
