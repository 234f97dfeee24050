/*
 * Binds NewsBean items into the small-picture row layout, loading each item's image center-cropped
 * with default_43 as the placeholder.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.NewsBean;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class WuxihaoAdapter extends BaseRecyclerAdapter<NewsBean>
{

    public WuxihaoAdapter( Context context )
    {
        super( context );
    }

    /**
     * newsBean is not checked for null before getImgUrl() is called, so every list entry must be
     * non-null.
     */
    @Override
    public void bindData( BaseRecyclerViewHolder holder , int position , NewsBean newsBean )
    {
        ImageView imgItemLittlePic=holder.getImageView( R.id.imgItemLittlePic );
        TextView tvItemLittleTitle=holder.getTextView( R.id.tvItemLittleTitle );
        TextView tvItemCommonTime=holder.getTextView( R.id.tvItemCommonTime );
        ArmsUtils.obtainAppComponentFromContext( mContext ).imageLoader().loadImage(mContext, CommonImageConfigImpl.builder().url( newsBean.getImgUrl() ).imageView(imgItemLittlePic ).wifi(App.wifi).isCropCenter(true).placeholder(R.mipmap.default_43).build());
    }

    @Override
    public int getItemLayoutId( int position )
    {
        // The same row layout is used by WuxihaoItemAdapter's body rows and by
        // WuxihaoItemNewAdapter.
        return R.layout.item_home_pic_little_layout;
    }
}
