/*
 * Shows photo URLs as square tiles with a side of picWidth, loaded centre-cropped with default_169
 * as the placeholder. Each bind resets the tile's margins and size, so a new picWidth takes effect
 * on rows bound after the change.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.utils.PixelUtils;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class ItemSocialPersonDetailAdapter extends BaseRecyclerAdapter<String>{

    /**
     * Stays 0 until setPicWidth is called, and a width and height of 0 give tiles with no size, so
     * it has to be set before rows are bound.
     */
    private int picWidth;

    public ItemSocialPersonDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position,final String url) {
        ImageView imgShow = holder.getImageView(R.id.imgItemPhoto);

        // The cast works only while imgItemPhoto is the item's root view, since only direct
        // children of a RecyclerView carry RecyclerView.LayoutParams.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) imgShow.getLayoutParams();
        // The margins are 3dp on the sides, 6dp on top and none at the bottom, converted to pixels
        // on each bind.
        params.setMargins(PixelUtils.dip2px(3), PixelUtils.dip2px(6), PixelUtils.dip2px(3), 0);
        params.width = picWidth;
        params.height = picWidth;
        imgShow.setLayoutParams(params);

        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        imageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                .url(url)
                .imageView(imgShow)
                .wifi(App.wifi)
                .isCropCenter(true)
                .placeholder(R.mipmap.default_169)
                .build());
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_photo_layout;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }
}
