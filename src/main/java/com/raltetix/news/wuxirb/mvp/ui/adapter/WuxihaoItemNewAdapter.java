/*
 * Binds public-account articles into the small-picture row, showing cover, title and time, and
 * forwards row taps to recyclerViewItemClick. It does the same work as WuxihaoItemAdapter's body
 * rows but has no header, so positions index the list directly.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberListBean;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class WuxihaoItemNewAdapter extends BaseRecyclerAdapter<PublicNumberListBean>
{
    /**
     * Callback read when a row is tapped; while it is null, taps do nothing.
     */
    private RecyclerViewItemClick recyclerViewItemClick;
    public WuxihaoItemNewAdapter( Context context )
    {
        super( context );
    }

    @Override
    public void bindData( BaseRecyclerViewHolder holder , int position , PublicNumberListBean publicNumberListBean )
    {
        if(publicNumberListBean!=null){
            ImageView imgItemLittlePic=holder.getImageView( R.id.imgItemLittlePic );
            ArmsUtils.obtainAppComponentFromContext( mContext ).imageLoader().loadImage(mContext, CommonImageConfigImpl.builder().url( publicNumberListBean.getCoverImg() ).imageView(imgItemLittlePic ).wifi(App.wifi).isCropCenter(true).placeholder( R.mipmap.default_43 ).build());
            // setText returns the holder, which lets the title and time updates chain.
            holder.setText( R.id.tvItemLittleTitle , publicNumberListBean.getTitle()).setText( R.id.tvItemCommonTime , publicNumberListBean.getTimeStr());
            holder.setClickListener( R.id.llItemHomePicLittle, new View.OnClickListener()
            {
                @Override
                public void onClick( View view )
                {
                    // The null check happens at tap time, so a callback set after binding still
                    // fires.
                    if ( recyclerViewItemClick != null )
                    {
                        recyclerViewItemClick.onItemClick( position , publicNumberListBean, view );
                    }
                }
            } );
        }

    }

    @Override
    public int getItemLayoutId( int position )
    {
        return R.layout.item_home_pic_little_layout;
    }

    public RecyclerViewItemClick getRecyclerViewItemClick()
    {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick( RecyclerViewItemClick recyclerViewItemClick )
    {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
