/*
 * Shows recent photo URLs as square images with a side of picWidth inside
 * item_item_socialrecent_layout. Each image is loaded centre-cropped with default_11 as the
 * placeholder. picWidth starts at 0, so setPicWidth has to run before rows bind, or the images get
 * no size.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.utils.PixelUtils;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class ItemSoialRecentAdapter extends BaseRecyclerAdapter<String>{

    private int picWidth;

    public ItemSoialRecentAdapter(Context context) {
        super(context);

    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, final String imgUrl) {
        // A null URL skips the bind and leaves a recycled row with its earlier image; an empty
        // string still goes to the loader.
        if (imgUrl == null) {
            return;
        }

        ImageView imgPhoto = holder.getImageView(R.id.imgItemItemSocialRecent);

        // The cast needs imgItemItemSocialRecent to sit directly inside a LinearLayout in the item
        // layout; any other parent makes it throw ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgPhoto.getLayoutParams();
        // Uses the same 3dp side and 6dp top spacing as the person-detail photo grid.
        params.setMargins(PixelUtils.dip2px(3), PixelUtils.dip2px(6), PixelUtils.dip2px(3), 0);
        params.width = picWidth;
        params.height = picWidth;
        imgPhoto.setLayoutParams(params);

        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        imageLoader.loadImage(mContext, CommonImageConfigImpl.builder()
                .url(imgUrl)
                .imageView(imgPhoto)
                .wifi(App.wifi)
                .isCropCenter(true)
                .placeholder(R.mipmap.default_11)
                .build());
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_item_socialrecent_layout;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }
}
