/*
 * Binds WxhRandomBean items into selectable cards that show an avatar, a name, a brief and a
 * selection mark. Selection is read from each bean's isSelect flag, and this adapter never changes
 * it. Whoever handles recyclerViewItemClick must update the bean and refresh the row for the mark
 * to change.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.WxhRandomBean;
import com.bumptech.glide.Glide;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class WxhRandomAdapter extends BaseRecyclerAdapter<WxhRandomBean>
{

    /**
     * Public, and also exposed through a getter and setter. While it is null, taps have no effect.
     */
    public RecyclerViewItemClick<WxhRandomBean> recyclerViewItemClick;

    public WxhRandomAdapter(Context context )
    {
        super( context );
    }

    @Override
    public void bindData( BaseRecyclerViewHolder holder, int position , WxhRandomBean wxhRandomBean )
    {
        if(wxhRandomBean!=null){
            ImageView ivBg = holder.getImageView( R.id.iv_bg );
            holder.setText( R.id.tv_title , wxhRandomBean.getMaccName());
            // A null brief is shown as an empty string.
            if (wxhRandomBean.getBrief() == null) {
                holder.setText( R.id.tv_desc , "");
            } else {
                holder.setText( R.id.tv_desc , wxhRandomBean.getBrief());
            }

            ImageView ivSelect = holder.getImageView( R.id.iv_select );
            ImageView ivBorderBg = holder.getImageView( R.id.iv_border_bg );
            // The mark and the border are shown or hidden together. INVISIBLE keeps their space,
            // so the card size does not change with selection.
            if ( wxhRandomBean.isSelect() ) {
                ivSelect.setVisibility( View.VISIBLE );
                ivBorderBg.setVisibility( View.VISIBLE );
            } else {
                ivSelect.setVisibility( View.INVISIBLE );
                ivBorderBg.setVisibility( View.INVISIBLE );
            }

            // Loaded with Glide directly instead of the app component's image loader, so no wifi
            // flag is passed. default_head shows while loading and when loading fails.
            Glide.with(mContext).load(wxhRandomBean.getThumb()).placeholder( R.mipmap.default_head ).error( R.mipmap.default_head ).into(ivBg);

            holder.setClickListener( R.id.ll_rootview, new View.OnClickListener()
            {
                @Override
                public void onClick( View view )
                {
                    if ( recyclerViewItemClick != null )
                    {
                        // Passes the bind-time position and the bean unchanged.
                        recyclerViewItemClick.onItemClick( position , wxhRandomBean, view );
                    }
                }
            } );
        }

    }

    @Override
    public int getItemLayoutId( int position )
    {
        return R.layout.item_wxh_attention_random;
    }

    public RecyclerViewItemClick<WxhRandomBean> getRecyclerViewItemClick()
    {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick( RecyclerViewItemClick<WxhRandomBean> recyclerViewItemClick )
    {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
