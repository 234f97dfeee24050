/*
 * Binds each post on a person's detail page to a row whose inner RecyclerView shows the post's
 * images three per row. The width set through setItemPicWidth is copied into a new
 * ItemSocialPersonDetailAdapter each time a row binds. That adapter's data list is then filled
 * with the bean's images.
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

public class SocialPersonDetailAdapter extends BaseRecyclerAdapter<SocialPersonDetailBean>{

    /**
     * Image width forwarded to each inner adapter. It defaults to 0 until setItemPicWidth runs,
     * and rows already on screen keep the value they were bound with.
     */
    private int itemPicWidth;

    public SocialPersonDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, SocialPersonDetailBean socialPersonDetailBeanBean) {
        // When the bean is null nothing is touched, so the recycled row keeps its previous content
        // and visibility.
        if(socialPersonDetailBeanBean!=null){
            RecyclerView rvItem = (RecyclerView) holder.getView(R.id.rvItemSocialPersonDetail);
            // An empty image list collapses the grid with GONE. A non-empty list gets a fresh
            // three-column GridLayoutManager and adapter, so no images carry over from the row's
            // previous item.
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
        return R.layout.item_social_person_detail_layout;
    }

    public int getItemPicWidth() {
        return itemPicWidth;
    }

    public void setItemPicWidth(int itemPicWidth) {
        this.itemPicWidth = itemPicWidth;
    }
}
