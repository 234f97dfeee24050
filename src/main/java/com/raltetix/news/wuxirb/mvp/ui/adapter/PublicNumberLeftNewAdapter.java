/*
 * Renders a list of category names and marks the row whose position equals a stored index with an
 * accent text colour and an image background. Other rows get a dark text colour and a gray
 * drawable. The caller sets the selected index; bindData reads it on every bind. Taps on a row's
 * text go to the installed item-click listener with the position and the category bean.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.WxhCategoryBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class PublicNumberLeftNewAdapter extends BaseRecyclerAdapter<WxhCategoryBean> {

    private RecyclerViewItemClick<WxhCategoryBean> recyclerViewItemClick;

    /**
     * Index of the selected category. It defaults to 0, so the first category is marked until the
     * caller picks another.
     */
    private int selectPosition=0;

    public PublicNumberLeftNewAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder viewHodler, int position, WxhCategoryBean data) {
        if (data==null){
            return;
        }
        TextView tvPublicNumber = viewHodler.getTextView(R.id.tvPublicNumber);
        if (tvPublicNumber!=null){
            tvPublicNumber.setText(data.getCategoryName());
            // Both the text colour and the background resource are set in each branch, so a
            // recycled view that was marked before is fully reset when it is bound as an
            // unselected row.
            if (selectPosition==position){
                tvPublicNumber.setTextColor(ContextCompat.getColor(mContext,R.color.public_D83537));
                tvPublicNumber.setBackgroundResource(R.mipmap.button_wuxihao_active);
            }else {
                tvPublicNumber.setTextColor(ContextCompat.getColor(mContext,R.color.c111));
                tvPublicNumber.setBackgroundResource( R.drawable.select_area_gray);
            }
        }
        viewHodler.setClickListener(R.id.tvPublicNumber, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerViewItemClick!=null){
                    recyclerViewItemClick.onItemClick(position,data,v);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_publicnumber_left_layout;
    }

    public RecyclerViewItemClick<WxhCategoryBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<WxhCategoryBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Does not refresh the list. Rows repaint only on their next bind.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
