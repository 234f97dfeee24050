/*
 * Binds public-account search results into rows. Each row shows an avatar, a brief, a name with
 * each occurrence of the current search text colored red, and a subscribe or subscribed button.
 * The host sets searchContent through setSearchContent, and each bind reads it to build the
 * highlighted name. Tapping the row opens the account page through ARouter and then forwards to
 * itemClick. Tapping the button only forwards to itemClick, so the host tells the two apart by the
 * view it receives.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * @业务描述 搜索公众号结果适配器
 */
public class WXHSearchPublicNumberAdapter extends BaseRecyclerAdapter<PublicNumberBean>
{
    /**
     * Text to highlight in names. It starts empty and is read on every bind, so changing it
     * affects only rows bound afterwards.
     */
    private String searchContent="";

    public WXHSearchPublicNumberAdapter( Context context )
    {
        super( context );
    }


    @Override
    public void bindData( BaseRecyclerViewHolder holder , int position , PublicNumberBean publicNumberBean )
    {
        if(publicNumberBean!=null){
            TextView tvWXHSearchPublicNumberFollow= holder.getTextView( R.id.tvWXHSearchPublicNumberFollow );
            // Only a subState of exactly 1 counts as subscribed; 0 or any other value shows the
            // subscribe style. Both branches set text, color and background, so a recycled row
            // keeps nothing from its previous item.
            if(1 != publicNumberBean.getSubState()){
                tvWXHSearchPublicNumberFollow.setText( mContext.getResources().getString( R.string.subscribe ) );
                tvWXHSearchPublicNumberFollow.setTextColor( ContextCompat.getColor( mContext , R.color.color_df0101 ) );
                tvWXHSearchPublicNumberFollow.setBackground( ContextCompat.getDrawable( mContext , R.drawable.bg_follow_red ) );
            }else {
                tvWXHSearchPublicNumberFollow.setText( mContext.getResources().getString( R.string.subscribed ) );
                tvWXHSearchPublicNumberFollow.setTextColor( ContextCompat.getColor( mContext , R.color.white ) );
                tvWXHSearchPublicNumberFollow.setBackground( ContextCompat.getDrawable( mContext , R.drawable.bg_followed_red ) );
            }
            ImageView imgWXHSearchPublicNumber=holder.getImageView( R.id.imgWXHSearchPublicNumber );
            // The avatar is center-cropped into a circle, with the circle placeholder shown until
            // it loads.
            ArmsUtils.obtainAppComponentFromContext( mContext ).imageLoader().loadImage(mContext, CommonImageConfigImpl.builder().url( publicNumberBean.getThumb() ).imageView(imgWXHSearchPublicNumber ).wifi(App.wifi).isCropCenter(true).isCropCircle( true ).placeholder( R.mipmap.circle_wxgc ).build());
            holder.getTextView( R.id.tvWXHSearchPublicNumberContent ).setText( publicNumberBean.getBrief() );
            holder.getTextView( R.id.tvWXHSearchPublicNumberName ).setText( setContentColor(publicNumberBean.getName()) );
            holder.setClickListener( R.id.llItemWXHSearchPublicNumber, new View.OnClickListener()
            {
                // Navigation runs first and passes the id as the int extra maccId. getId() must
                // hold a decimal integer, or parseInt throws NumberFormatException before
                // itemClick is reached.
                @Override
                public void onClick( View view )
                {
                    //跳转到公众号主页
                    ARouter.getInstance().build( "/app/PublicNumberListActivity" ).withInt("maccId", Integer.parseInt( publicNumberBean.getId() )).navigation( mContext );
                    if ( itemClick != null )
                    {
                        itemClick.onItemClick( position , publicNumberBean , view );
                    }
                }
            } );
            // The button has its own listener, so its taps do not navigate. The host gets this
            // button view and decides what to do with the subscription.
            holder.setClickListener( R.id.tvWXHSearchPublicNumberFollow, new View.OnClickListener()
            {
                @Override
                public void onClick( View view )
                {
                    if ( itemClick != null )
                    {
                        itemClick.onItemClick( position , publicNumberBean , view );
                    }
                }
            } );
        }

    }

    /**
     * Adds a span at each start index where searchContent occurs, matching case-sensitively and
     * counting overlaps. With name "abab" and search "ab", red spans cover 0-2 and 2-4. Null or
     * empty input returns an empty builder with no spans.
     */
    private SpannableStringBuilder setContentColor(String soucestring){
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(soucestring == null ? "" : soucestring);
        if (TextUtils.isEmpty(soucestring)) {
            return stringBuilder;
        }
        // regionMatches returns false when fewer than searchContent.length() characters remain
        // after i, so no span can run past the end of the string.
        for(int i=0;i<soucestring.length();i++){
            if(soucestring.regionMatches(false,i,searchContent,0,searchContent.length())){
                ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.cfc2a2a));
                stringBuilder.setSpan(redSpan, i, i + searchContent.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            }
        }
        return stringBuilder;
    }

    @Override
    public int getItemLayoutId( int position )
    {
        return R.layout.item_item_wxhsearchpublicnumber_layout;
    }

    public String getSearchContent()
    {
        return searchContent;
    }

    public void setSearchContent( String searchContent )
    {
        this.searchContent = searchContent;
    }
}
