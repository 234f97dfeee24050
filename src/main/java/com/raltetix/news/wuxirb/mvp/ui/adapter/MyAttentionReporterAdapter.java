/*
 * Binds followed reporters into rows showing head photo, name, fan count and authentication text,
 * and makes the vwAttentionButton view invisible on the final item. Taps on the attention button
 * and on the ll_reporter row both reach the base adapter's item click listener with the same
 * position and bean. The receiver must check the clicked view's id to tell them apart.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.FocusonReporterBean;
import com.bumptech.glide.Glide;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class MyAttentionReporterAdapter extends BaseRecyclerAdapter<FocusonReporterBean> {

    public MyAttentionReporterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_my_attention_reporter_layout;
    }

    @Override
    public void bindData(final BaseRecyclerViewHolder holder, final int position, final FocusonReporterBean obj) {
        // A null bean returns before any view or listener is touched.
        if(obj==null) return;
        ImageView headImage=holder.getImageView(R.id.ivReporterHead);
        ImageView ivShowAuth=holder.getImageView(R.id.ivShowAuth);
        TextView tvReporterName=holder.getTextView(R.id.tvReporterName);
        TextView tvAttentionNum=holder.getTextView(R.id.tvAttentionNum);
        TextView tvReporterDesc=holder.getTextView(R.id.tvReporterDesc);
        View vw_head=holder.getView(R.id.vwAttentionButton);
        // Hidden on the last item
        if (getmData().size()<=(position+1)) {
            vw_head.setVisibility(View.INVISIBLE);
        } else {
            vw_head.setVisibility(View.VISIBLE);
        }
        // The default head shows while loading and again if the URL fails to load.
        Glide.with(mContext).load(obj.getHeadPhotoUrl()).placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(headImage);
        tvReporterName.setText(obj.getReporterName());
        // The fan count is shown with a fixed suffix appended directly, with no space.
        tvAttentionNum.setText(obj.getFansNum()+"关注");
        // The description line is filled from getAuthentication.
        tvReporterDesc.setText(obj.getAuthentication());
        // Listeners are replaced on each bind so a recycled row reports the bean it now shows.
        holder.setClickListener(R.id.tvAttentionButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onItemClick(position, obj, v);
                }
            }
        });
        holder.setClickListener(R.id.ll_reporter, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onItemClick(position, obj, v);
                }
            }
        });
    }


}
