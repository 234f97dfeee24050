/*
 * Shows each NewsBean as a single image, loaded center-cropped with the default_43 placeholder and
 * the App.wifi flag; no text or click handling is bound here.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsBean;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class MyInteractionAdapter extends BaseRecyclerAdapter<NewsBean> {

    public MyInteractionAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, NewsBean item) {
        // For a null item the method returns before loading, so the holder keeps the image it
        // showed before.
        if (item == null) return;

        ImageView imageView = holder.getImageView(R.id.imgItemLittlePic);
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext
                , CommonImageConfigImpl
                        .builder()
                        .url(item.getImgUrl())
                        .imageView(imageView)
                        .wifi(App.wifi)
                        .isCropCenter(true)
                        .placeholder(R.mipmap.default_43)
                        .build());

    }

    @Override
    public int getItemLayoutId(int viewType) {
        // All rows use this single layout, whatever the view type.
        return R.layout.item_myinteration_layout;
    }
}
