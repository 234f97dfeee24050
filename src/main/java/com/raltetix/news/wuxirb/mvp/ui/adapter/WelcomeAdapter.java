/*
 * Guide-page adapter that draws the page at selectPosition fully opaque and dims every other page.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.raltetix.news.wuxirb.R;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

/**
 * Description: 引导页适配器
 */
public class WelcomeAdapter extends BaseRecyclerAdapter<Integer>
{
    //当前选中的位置
    private int selectPosition;

    public WelcomeAdapter( Context context )
    {
        super( context );
    }

    @Override
    public void bindData( BaseRecyclerViewHolder holder , int position , Integer integer )
    {
        LinearLayout llItemWelcome = (LinearLayout) holder.getView( R.id.llItemWelcome );
        // The selected row gets alpha 1.0 and all others 0.45. Because the field defaults to 0,
        // the first page starts highlighted.
        if (position == selectPosition){
            llItemWelcome.setAlpha( 1.0f );
        }else {
            llItemWelcome.setAlpha( 0.45f );
        }
    }

    @Override
    public int getItemLayoutId( int position )
    {
        return R.layout.item_welcome_layout;
    }

    public int getSelectPosition()
    {
        return selectPosition;
    }

    /**
     * Only stores the index. The host must notify the adapter so visible rows are rebound with the
     * new alpha.
     */
    public void setSelectPosition( int selectPosition )
    {
        this.selectPosition = selectPosition;
    }
}
