/*
 * Binds a vertical list of text tabs, drawing the tab at selectPosition in the highlight colours
 * and every other tab in the muted ones. Selection is plain state: setSelectPosition changes
 * nothing on screen until items are rebound. A tap on a tab forwards its position, bean and view
 * to the listener set through setRecyclerViewItemClick; the adapter does not move the selection
 * itself.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.PoliticsLeftBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class PoliticsLeftAdapter extends BaseRecyclerAdapter<PoliticsLeftBean> {
    /**
     * Starts at 0, so the first tab is highlighted before anything selects another.
     */
    private int selectPosition = 0;
    private RecyclerViewItemClick<PoliticsLeftBean> recyclerViewItemClick;

    public PoliticsLeftAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, final PoliticsLeftBean bean) {
        // A null bean returns before the click listener is set, leaving whatever a reused holder
        // already had.
        if (bean == null) {
            return;
        }
        TextView tvPublicNumber = holder.getTextView(R.id.tvPublicNumber);
        if (tvPublicNumber != null) {
            tvPublicNumber.setText(bean.getText());
            // Both the text and background colours are set in each branch, so a recycled view
            // never keeps the other state's colours.
            if (selectPosition == position) {
                tvPublicNumber.setTextColor(ContextCompat.getColor(mContext,R.color.e10f10));
                tvPublicNumber.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
            }else {
                tvPublicNumber.setTextColor(ContextCompat.getColor(mContext,R.color.c888));
                tvPublicNumber.setBackgroundColor(ContextCompat.getColor(mContext,R.color.f0f0f0));
            }
        }
        holder.setClickListener(R.id.tvPublicNumber, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed on is the one captured at bind time.
                if (null != recyclerViewItemClick) {
                    recyclerViewItemClick.onItemClick(position, bean, v);
                }
            }
        });
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public RecyclerViewItemClick<PoliticsLeftBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<PoliticsLeftBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_publicnumber_left_layout;
    }
}
