/*
 * Shows image URLs as clickable tiles in item_livevideo_four_layout, sized so two fit across the
 * screen. Taps pass the position and URL to the base adapter's item click listener.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.hutool.core.util.StrUtil;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.yunzhou.libcommon.utils.ScreenUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class LiveVideoFourpicAdapter extends BaseRecyclerAdapter<String> {
    public LiveVideoFourpicAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_livevideo_four_layout;
    }

    @Override
    public void bindData(final BaseRecyclerViewHolder holder, int position, String url) {
        // A blank URL clears the row's listener and image, then returns before any size is set.
        ImageView imageView=holder.getImageView(R.id.imgItemLiveVideoFour);
        if(StrUtil.isBlank(url)){
            imageView.setOnClickListener(null);
            // Loading null still replaces any image a recycled view held with the default tile,
            // while the view keeps the width and height its params already had.
            Glide.with(mContext).load((String) null).placeholder(R.mipmap.default_41).error(R.mipmap.default_41).into(imageView);
            return;
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at tap time, so one set after binding is still used.
                if (itemClick!=null){
                    itemClick.onItemClick(position,url,v);
                }
            }
        });
        // Two images per row with a 155:116 aspect ratio
        ((LinearLayout.LayoutParams)imageView.getLayoutParams()).width=(ScreenUtils.getScreenWidth()- DensityUtil.dp2px(65))/2;
        ((LinearLayout.LayoutParams)imageView.getLayoutParams()).height=((LinearLayout.LayoutParams)imageView.getLayoutParams()).width * 116/155 ;
        // The params object is changed in place, so setting it back makes the view lay out again.
        // Example: a 1080 px screen with 65 dp as 195 px gives a width of (1080 - 195) / 2 = 442
        // and a height of 442 * 116 / 155 = 330 after integer division.
        imageView.setLayoutParams(imageView.getLayoutParams());
        Glide.with(mContext).load(url).placeholder(R.mipmap.default_41).error(R.mipmap.default_41).into(imageView);

    }
}
