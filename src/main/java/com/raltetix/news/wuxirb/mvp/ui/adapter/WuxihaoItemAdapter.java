/*
 * Shows one public account as a list: position 0 is a header built from publicNumberBean, and
 * later positions are articles from mData. getItemViewType returns the header type only for
 * position 0, and onCreateViewHolder inflates the matching layout. onBindViewHolder shifts body
 * positions down by one through getRealPosition before indexing mData. The header row is always
 * counted, even before an account is set. The host sets publicNumberBean, mData and the click
 * callback, then refreshes the adapter itself, since none of the setters notify it.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.App;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberListBean;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

public class WuxihaoItemAdapter extends RecyclerView.Adapter
{
    private Context mContext;
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder treats any value other than
     * HEADER as a body row.
     */
    private int HEADER = 0;//头部View
    private int BODY = 1; //内容

    private PublicNumberBean publicNumberBean; //公众号头部信息
    /**
     * Raw list. BodyViewHolder casts each element to PublicNumberListBean, so it must hold only
     * that type or binding throws ClassCastException.
     */
    private List mData = new ArrayList(); //公众号列表

    private RecyclerViewItemClick recyclerViewItemClick;


    public WuxihaoItemAdapter( Context context )
    {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent , int viewType )
    {
        RecyclerView.ViewHolder holder = null;
        if ( viewType == HEADER )
        {
            View view = LayoutInflater.from( mContext ).inflate( R.layout.wuxihao_header_layout , parent , false );
            holder = new HeaderViewHolder( view );
        }
        else
        {
            View view = LayoutInflater.from( mContext ).inflate( R.layout.item_home_pic_little_layout , parent , false );
            holder = new BodyViewHolder( view );
        }
        return holder;
    }

    public void setPublicNumberBean( PublicNumberBean publicNumberBean )
    {
        this.publicNumberBean = publicNumberBean;
    }

    public PublicNumberBean getPublicNumberBean()
    {
        return publicNumberBean;
    }

    //0.头部 1.身体
    @Override
    public int getItemViewType( int position )
    {
        if ( position == 0 )
        {
            return HEADER;
        }
        else
        {
            return BODY;
        }
    }

    @Override
    public void onBindViewHolder( @NonNull RecyclerView.ViewHolder holder , int position )
    {
        // Dispatches on the holder class rather than the view type. Body holders receive the mData
        // index, not the adapter position.
        if ( holder instanceof HeaderViewHolder )
        {
            ( (HeaderViewHolder) holder ).bindView( position );
        }
        else if ( holder instanceof BodyViewHolder )
        {
            ( (BodyViewHolder) holder ).bindView( mContext , getRealPosition( position ) );
        }
    }


    /**
     * Maps an adapter position to an mData index. For example, position 3 reads mData.get(2),
     * because position 0 is the header.
     */
    public int getRealPosition( int position )
    {
        return position - 1;
    }

    @Override
    public int getItemCount()
    {
        // Starts at 1 for the header, so an empty list still shows the header alone. With 5
        // articles the count is 6.
        int item = 1;
        if ( !mData.isEmpty() )
        {
            item += mData.size();
        }
        return item;
    }

    /**
     * Replaces the list reference without notifying. The caller must call a notify method
     * afterwards for the change to show.
     */
    public void setmData( List mData )
    {
        this.mData = mData;
    }

    public List getmData()
    {
        return mData;
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView imgWuxihaoHeader;
        private TextView tvWuxihaoHeaderTitle;
        private TextView tvWuxihaoHeaderContent;

        public HeaderViewHolder( View itemView )
        {
            super( itemView );
            imgWuxihaoHeader = itemView.findViewById( R.id.imgWuxihaoHeader );
            tvWuxihaoHeaderTitle = itemView.findViewById( R.id.tvWuxihaoHeaderTitle );
            tvWuxihaoHeaderContent = itemView.findViewById( R.id.tvWuxihaoHeaderContent );
        }

        /**
         * The position argument is not used. When publicNumberBean is null, the header views are
         * left untouched.
         */
        public void bindView( int position )
        {
            if ( publicNumberBean != null )
            {
                tvWuxihaoHeaderTitle.setText( publicNumberBean.getName() );
                tvWuxihaoHeaderContent.setText( publicNumberBean.getBrief() );
                ArmsUtils.obtainAppComponentFromContext( mContext ).imageLoader().loadImage( mContext , CommonImageConfigImpl.builder().url( publicNumberBean.getThumb() ).imageView( imgWuxihaoHeader ).wifi( App.wifi ).isCropCenter( true ).placeholder( R.mipmap.default_head ).build() );
            }
        }
    }

    class BodyViewHolder extends RecyclerView.ViewHolder
    {
        private ImageView imgItemLittlePic;
        private TextView tvItemLittleTitle;
        private TextView tvItemCommonTime; //10小时前
        private TextView tvItemCommonType;
        private LinearLayout llItemHomePicLittle;

        public BodyViewHolder( View itemView )
        {
            super( itemView );
            imgItemLittlePic = (ImageView) itemView.findViewById( R.id.imgItemLittlePic );
            tvItemLittleTitle = (TextView) itemView.findViewById( R.id.tvItemLittleTitle );
            tvItemCommonTime = (TextView) itemView.findViewById( R.id.tvItemCommonTime );
            llItemHomePicLittle = (LinearLayout) itemView.findViewById( R.id.llItemHomePicLittle );
        }

        /**
         * position is already the mData index from getRealPosition. The click callback receives
         * that same value, so listeners get a data index rather than an adapter position.
         */
        public void bindView( Context context , int position )
        {
            PublicNumberListBean newsBean = (PublicNumberListBean) mData.get( position );
            tvItemLittleTitle.setText( newsBean.getTitle() );
            tvItemCommonTime.setText( newsBean.getTimeStr() );
            ArmsUtils.obtainAppComponentFromContext( mContext ).imageLoader().loadImage( mContext , CommonImageConfigImpl.builder().url( newsBean.getCoverImg() ).imageView( imgItemLittlePic ).wifi( App.wifi ).isCropCenter( true ).placeholder( R.mipmap.default_43 ).build() );

            // Each bind installs a new listener in place of the previous one, so a recycled holder
            // reports its current item.
            llItemHomePicLittle.setOnClickListener( new View.OnClickListener()
            {
                @Override
                public void onClick( View view )
                {
                    if ( recyclerViewItemClick != null )
                    {
                        // recyclerViewItemClick is read at tap time, so a callback set after
                        // binding still takes effect.
                        recyclerViewItemClick.onItemClick( position , mData.get( position ) , view );
                    }
                }
            } );
        }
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
