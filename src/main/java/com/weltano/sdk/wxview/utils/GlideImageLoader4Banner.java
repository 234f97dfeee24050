/*
 * Lets the banner library load its slide images through Glide, with a placeholder shown while each
 * image loads.
 */
package com.weltano.sdk.wxview.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.weltano.sdk.wxview.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader4Banner extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Center-crops to fill the view, caches both source and transformed images on disk, and
        // skips the fade-in animation.
        RequestOptions mRequestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_img_holder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate();
        Glide.with(context).load(path).apply(mRequestOptions).into(imageView);
    }
}
