/*
 * Binds recent social posts to rows that hold a header image, name, time, title, content text and
 * an optional three-column image grid. Glide loads the header picture with a placeholder and full
 * disk caching. picWidth, set from outside, is handed to a new ItemSoialRecentAdapter for each row
 * that has images. Message and share views get click listeners each time a row binds.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.SocialRecentBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.views.AutoRecyclerView;

public class SocialRecentAdapter extends BaseRecyclerAdapter<SocialRecentBean> {

    /**
     * Width passed to each inner ItemSoialRecentAdapter; it stays 0 until setPicWidth is called.
     */
    private int picWidth;

    public SocialRecentAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, SocialRecentBean socialRecentBean) {
        // A null bean skips all binding, so the recycled row keeps the text, image and grid of the
        // item it showed before.
        if(socialRecentBean!=null){
            AutoRecyclerView recyclerView = (AutoRecyclerView) holder.getView(R.id.autoRVSocialRecent);
            // A post with images gets a new adapter and GridLayoutManager with three columns each
            // bind, so pictures from the row's previous item are not reused. Without images the
            // grid is set to GONE and takes no space.
            if(!socialRecentBean.getImgs().isEmpty()){
                ItemSoialRecentAdapter contentAdapter = new ItemSoialRecentAdapter(mContext);
                contentAdapter.setPicWidth(picWidth);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                contentAdapter.getmData().addAll(socialRecentBean.getImgs());
                recyclerView.setAdapter(contentAdapter);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
            // centerCrop fills the view and trims overflow. DiskCacheStrategy.ALL lets Glide keep
            // both the source and the transformed image on disk. dontAnimate stops the fade when
            // the picture replaces the placeholder in a recycled view.
            ImageView imgHead = holder.getImageView(R.id.imgItemSocialRecent);
            // 矩形缩略图
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_43)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
            Glide.with(mContext).load(socialRecentBean.getImg()).apply(options).into(imgHead);
            // 设置名字、时间、内容
            holder.setText(R.id.imgItemSocialRecentName, socialRecentBean.getName())
                    .setText(R.id.imgItemSocialRecentTime, socialRecentBean.getTime())
                    .setText(R.id.imgItemSocialRecentContent, socialRecentBean.getContent())
                    .setText(R.id.imgItemSocialRecentTitle, socialRecentBean.getTilte());
            // 设置点击事件
            holder.setClickListener(R.id.imgItemSocialRecentMessage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            holder.setClickListener(R.id.imgItemSocialRecentShare, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_socialrecent_layout;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }
}
