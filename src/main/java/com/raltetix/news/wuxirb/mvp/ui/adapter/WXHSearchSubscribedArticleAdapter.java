/*
 * Binds article search results into rows, each with a cover image and a title whose occurrences of
 * searchContent are colored red. The host sets searchContent before binding, because each bind
 * reads it. Tapping a row opens the article URL in a web view screen through ARouter; no itemClick
 * callback is made.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberListBean;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * @业务描述 搜索已订阅文章结果适配器
 */
public class WXHSearchSubscribedArticleAdapter extends BaseRecyclerAdapter<PublicNumberListBean>
{

    /**
     * Highlight text, empty until setSearchContent is called. Rows already on screen keep their
     * old highlighting until they are rebound.
     */
    private String searchContent="";

    public WXHSearchSubscribedArticleAdapter( Context context )
    {
        super( context );
    }

    @Override
    public void bindData( BaseRecyclerViewHolder holder , int position , PublicNumberListBean publicNumberListBean )
    {
        if(publicNumberListBean!=null){
            ImageView imgItemWXHSearchSubscribedPic=holder.getImageView( R.id.imgItemWXHSearchSubscribedPic );
            // The cover is center-cropped, with default_11 as the placeholder while it loads.
            ArmsUtils.obtainAppComponentFromContext( mContext ).imageLoader().loadImage(mContext, CommonImageConfigImpl.builder().url( publicNumberListBean.getCoverImg() ).imageView(imgItemWXHSearchSubscribedPic ).wifi(App.wifi).isCropCenter(true).placeholder( R.mipmap.default_11 ).build());
            holder.getTextView( R.id.tvItemWXHSearchSubscribedTitle ).setText( setContentColor(publicNumberListBean.getTitle()) );
            // The whole row is the tap target. It passes getUrl() as the string extra webviewUrl
            // and needs no other state from this adapter.
            holder.setClickListener( R.id.llItemWXHSearchSubscribed, new View.OnClickListener()
            {
                @Override
                public void onClick( View view )
                {
                    ARouter.getInstance().build( "/app/WebviewOnlyShowActivity" ).withString("webviewUrl", publicNumberListBean.getUrl()).navigation(mContext);
                }
            } );
        }

    }

    /**
     * Every start index i is tested case-sensitively, so overlapping hits each get their own span.
     * For example, title "aaa" with search "aa" gets spans 0-2 and 1-3, which together color all
     * three characters. Null or empty titles come back without spans.
     */
    private SpannableStringBuilder setContentColor(String soucestring){
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(soucestring == null ? "" : soucestring);
        if (TextUtils.isEmpty(soucestring)) {
            return stringBuilder;
        }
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
        return R.layout.item_item_wxhsearch_subscribedarticle_layout;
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
