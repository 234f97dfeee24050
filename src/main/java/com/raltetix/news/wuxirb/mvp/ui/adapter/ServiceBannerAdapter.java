/*
 * Supplies banner pages for ServiceItemBean.Clients: each page loads the item's banner URL into
 * banner_image with Glide, showing a placeholder while loading and clipping the image to rounded
 * corners.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.widget.ImageView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.ServiceItemBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ServiceBannerAdapter extends BaseBannerAdapter<ServiceItemBean.Clients> {
    @Override
    protected void bindData(BaseViewHolder<ServiceItemBean.Clients> holder, ServiceItemBean.Clients data, int position, int pageSize) {
        ImageView view = holder.findViewById(R.id.banner_image);
        // The RoundedCorners radius of 15 is in pixels, and bitmapTransform makes it the only
        // transformation applied.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(15));
        Glide.with(view).load(data.getBannerUrl()).placeholder(R.mipmap.default_169).apply(requestOptions).into(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_banner_view_layout;
    }
}
