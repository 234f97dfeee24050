/*
 * Shows one image per URL string in rows built from item_imageview_show_layout. Each image is
 * loaded through the app component's ImageLoader with centre cropping and the App.wifi flag. Taps
 * on a loaded image go to the inherited itemClick listener with the position and URL.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.hutool.core.util.StrUtil;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class ImageShowAdapter extends BaseRecyclerAdapter<String>{

    public ImageShowAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position,final String url) {
        // A blank URL shows the placeholder and clears the click listener, so a recycled row does
        // not keep the image and click listener from its previous binding.
        ImageView imgShow = holder.getImageView(R.id.imgItemImageViewShow);
        if (StrUtil.isBlank(url)) {
            imgShow.setImageResource(R.mipmap.default_11);
            imgShow.setOnClickListener(null);
            return;
        }

        imgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClick is read at tap time, not at bind time, so a listener set after binding
                // is still used.
                if (itemClick != null) {
                    itemClick.onItemClick(position, url, v);
                }
            }
        });

        // The loader gets the same default_11 placeholder that the blank-URL case sets directly.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        imageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                .url(url)
                .imageView(imgShow)
                .wifi(App.wifi)
                .isCropCenter(true)
                .placeholder(R.mipmap.default_11)
                .build());
    }

    @Override
    public int getItemLayoutId(int position) {
        // Every position uses the same layout, so the list has a single view type.
        return R.layout.item_imageview_show_layout;
    }
}
