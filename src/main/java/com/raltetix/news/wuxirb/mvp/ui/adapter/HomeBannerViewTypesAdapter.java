/*
 * Binds each CommonNewContentBean of a banner carousel to one page. getLayoutId returns
 * item_home_banner_view_layout for every item type, and bindData loads the bean's carousel image
 * into banner_image with Glide.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.widget.ImageView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.CommonNewContentBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerViewTypesAdapter extends BaseBannerAdapter<CommonNewContentBean> {

    @Override
    protected void bindData(BaseViewHolder<CommonNewContentBean> holder, CommonNewContentBean data, int position, int pagersize) {
        //绑定数据
        ImageView imageView = holder.findViewById(R.id.banner_image);
        // RoundedCorners takes its radius in pixels, so the corners are rounded by 10 px on every
        // screen density, and default_169 shows until the image loads.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(imageView).load(data.getCarouselImg()).placeholder(R.mipmap.default_169).apply(options).into(imageView);
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_home_banner_view_layout;
    }

}
