/*
 * Banner adapter that uses Glide to load each share item's image URL into the page's banner_image
 * view, showing a placeholder until the image arrives.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.widget.ImageView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.PictorialShareBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class PictorialShareBannerAdapter extends BaseBannerAdapter<PictorialShareBean> {
    @Override
    protected void bindData(BaseViewHolder<PictorialShareBean> holder, PictorialShareBean data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.banner_image);
        // RoundedCorners takes its radius in pixels, so the 10 gives the same pixel curve on every
        // screen density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(imageView).load(data.getUrl()).placeholder(R.mipmap.default_169).apply(options).into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_share_pictorial;
    }
}
