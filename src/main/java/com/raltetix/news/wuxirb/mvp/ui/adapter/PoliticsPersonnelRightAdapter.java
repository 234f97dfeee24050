/*
 * Binds people as cards with a head image, name and position, loading the image with Glide. Card
 * taps go to the listener set through setRecyclerViewItemClick. A null bean is skipped entirely,
 * leaving a reused holder untouched.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.PoliticsPersonnelBean;
import com.bumptech.glide.Glide;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class PoliticsPersonnelRightAdapter extends BaseRecyclerAdapter<PoliticsPersonnelBean> {

    /**
     * This adapter's own listener field, with a typed bean; taps here do not go through the base
     * itemClick.
     */
    private RecyclerViewItemClick<PoliticsPersonnelBean> recyclerViewItemClick;

    public PoliticsPersonnelRightAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, final PoliticsPersonnelBean bean) {
        if(bean == null) {
            return;
        }
        ImageView ivPublicImg = holder.getImageView(R.id.imgItemPoliticsPersonnel);
        TextView tvPublicName = holder.getTextView(R.id.tvItemPoliticsPersonnelName);
        TextView tvPublicContent = holder.getTextView(R.id.tvItemPoliticsPersonnelContent);
        // The same default image serves as both placeholder and error fallback, so a missing or
        // failed head image still shows that image rather than the previous holder's picture.
        Glide.with(mContext)
                .load(bean.getHeadImg())
                .placeholder(R.mipmap.default_politics)
                .error(R.mipmap.default_politics)
                .into(ivPublicImg);
        tvPublicName.setText(bean.getName());
        tvPublicContent.setText(bean.getPosition());

        // Taps on the card report the bind-time position and this bean; without a listener they
        // are ignored.
        holder.setClickListener(R.id.cardViewItemPublicNumberRecommend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != recyclerViewItemClick) {
                    recyclerViewItemClick.onItemClick(position,bean,v);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_politicspersonnel_layout;
    }

    public RecyclerViewItemClick<PoliticsPersonnelBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<PoliticsPersonnelBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
