/*
 * Shows each published post as a row with a nested RecyclerView that lays the post's images out in
 * a three-column grid. The caller sets itemPicWidth with setItemPicWidth. On each bind, bindData
 * passes that width to a new ItemSocialPersonDetailAdapter, fills it with the post's images and
 * attaches it to the row's grid.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.SocialPersonDetailBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class SocialMyPublishAdapter extends BaseRecyclerAdapter<SocialPersonDetailBean>{

    /**
     * Width given to every inner image adapter. It is 0 until setItemPicWidth is called, and a
     * later change reaches only rows that bind afterwards.
     */
    private int itemPicWidth;

    public SocialMyPublishAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, SocialPersonDetailBean socialPersonDetailBeanBean) {
        // A null bean leaves the recycled row as it was, including the grid visibility left from
        // its previous item.
        if(socialPersonDetailBeanBean!=null){
            RecyclerView rvItem = (RecyclerView) holder.getView(R.id.rvItemSocialMyPublishDetail);
            // A post with no images hides the grid with GONE, so it takes no space. Otherwise a
            // new adapter and a new layout manager replace whatever the recycled row held.
            if(!socialPersonDetailBeanBean.getImgs().isEmpty()){
                rvItem.setVisibility(View.VISIBLE);
                ItemSocialPersonDetailAdapter contentAdapter = new ItemSocialPersonDetailAdapter(mContext);
                contentAdapter.setPicWidth(itemPicWidth);
                contentAdapter.getmData().addAll(socialPersonDetailBeanBean.getImgs());
                rvItem.setLayoutManager(new GridLayoutManager(mContext, 3));
                rvItem.setAdapter(contentAdapter);
            } else {
                rvItem.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_social_my_publish_layout;
    }

    public int getItemPicWidth() {
        return itemPicWidth;
    }

    public void setItemPicWidth(int itemPicWidth) {
        this.itemPicWidth = itemPicWidth;
    }
}
