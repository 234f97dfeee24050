/*
 * Binds hot-search entries to rows of item_hot_search_layout through BaseRecyclerAdapter, which
 * supplies the holder, mContext and itemClick. Each row shows the hot word and a rank badge picked
 * from the item's index. A tap on the row passes the position, the item and the row layout to
 * itemClick.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.HotSearchBean;
import com.bumptech.glide.Glide;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class HotSearchAdapter extends BaseRecyclerAdapter<HotSearchBean>{

    public HotSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, final HotSearchBean item) {
        // A null item leaves the recycled row showing whatever it held before.
        if (item==null){
            return;
        }
        ImageView imgNumber=holder.getImageView(R.id.ivNumber);
        TextView tvTitle=holder.getTextView(R.id.tvTitle);
        // This view is final so the click listener can pass it on as the clicked view.
        final LinearLayout llItemHotSearch= (LinearLayout) holder.getView(R.id.llItemHotSearch);
        tvTitle.setText(item.getHotWord());
        // Index 1 to 10 selects the matching rank badge. Any other value clears the image.
        switch (item.getIndex()){
            case 1:
                // The badge resource is also set as the placeholder, so it shows at once instead
                // of flashing blank while Glide loads.
                Glide.with(mContext).load( R.mipmap.t1).placeholder(R.mipmap.t1).into(imgNumber);
                break;
            case 2:
                Glide.with(mContext).load( R.mipmap.t2).placeholder(R.mipmap.t2).into(imgNumber);
                break;
            case 3:
                Glide.with(mContext).load( R.mipmap.t3).placeholder(R.mipmap.t3).into(imgNumber);
                break;
            case 4:
                Glide.with(mContext).load( R.mipmap.t4).placeholder(R.mipmap.t4).into(imgNumber);
                break;
            case 5:
                Glide.with(mContext).load( R.mipmap.t5).placeholder(R.mipmap.t5).into(imgNumber);
                break;
            case 6:
                Glide.with(mContext).load( R.mipmap.t6).placeholder(R.mipmap.t6).into(imgNumber);
                break;
            case 7:
                Glide.with(mContext).load( R.mipmap.t7).placeholder(R.mipmap.t7).into(imgNumber);
                break;
            case 8:
                Glide.with(mContext).load( R.mipmap.t8).placeholder(R.mipmap.t8).into(imgNumber);
                break;
            case 9:
                Glide.with(mContext).load( R.mipmap.t9).placeholder(R.mipmap.t9).into(imgNumber);
                break;
            case 10:
                Glide.with(mContext).load( R.mipmap.t10).placeholder(R.mipmap.t10).into(imgNumber);
                break;
            default:
                // A null model cancels any pending load on this view and leaves it empty.
                Glide.with(mContext).load((Integer) null).into(imgNumber);
                break;
        }
        // The listener is recreated on each bind, so it always refers to this bind's position and
        // item. itemClick is checked when the click happens, so a listener set later still
        // applies.
        llItemHotSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick!=null){
                    itemClick.onItemClick(position,item,llItemHotSearch);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.item_hot_search_layout;
    }
}
