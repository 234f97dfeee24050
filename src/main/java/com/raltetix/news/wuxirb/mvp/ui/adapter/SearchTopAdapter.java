/*
 * Binds TopBean items into ranked hot-search cells: it shows the title, sizes each cell to half of
 * widthPixels, and picks a rank badge image from t1 to t10 by position. The parent must lay its
 * children out with GridLayoutManager, because the cell's layout params are cast to that type.
 * setWidthPixels has to be called before binding, or every cell gets width 0.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.TopBean;
import com.bumptech.glide.Glide;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class SearchTopAdapter extends BaseRecyclerAdapter<TopBean> {

    public SearchTopAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, TopBean topBean) {
        holder.setText(R.id.tvItemSearchTopTitle, topBean.getTitle());
        ImageView view = holder.getImageView(R.id.imgItemSearchTop);
        LinearLayout llItemSearchTop = holder.getView(R.id.llItemSearchTop);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) llItemSearchTop.getLayoutParams();
        // E.g. widthPixels 1080 gives cells 540 wide, two per 1080 span.
        layoutParams.width = widthPixels / 2;
        llItemSearchTop.setLayoutParams(layoutParams);
        // Positions 0 to 9 map to badges t1 to t10; positions from 10 on make no load call and
        // leave the ImageView as it was.
        switch (position) {
            case 0:
                Glide.with(mContext).load(R.mipmap.t1).into(view);
                break;
            case 1:
                Glide.with(mContext).load(R.mipmap.t2).into(view);
                break;
            case 2:
                Glide.with(mContext).load(R.mipmap.t3).into(view);
                break;
            case 3:
                Glide.with(mContext).load(R.mipmap.t4).into(view);
                break;
            case 4:
                Glide.with(mContext).load(R.mipmap.t5).into(view);
                break;
            case 5:
                Glide.with(mContext).load(R.mipmap.t6).into(view);
                break;
            case 6:
                Glide.with(mContext).load(R.mipmap.t7).into(view);
                break;
            case 7:
                Glide.with(mContext).load(R.mipmap.t8).into(view);
                break;
            case 8:
                Glide.with(mContext).load(R.mipmap.t9).into(view);
                break;
            case 9:
                Glide.with(mContext).load(R.mipmap.t10).into(view);
                break;
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_search_top_layout;
    }

    /**
     * Width basis for the cells; it starts at 0 until set.
     */
    private int widthPixels;

    public int getWidthPixels() {
        return widthPixels;
    }

    public void setWidthPixels(int widthPixels) {
        this.widthPixels = widthPixels;
    }
}
