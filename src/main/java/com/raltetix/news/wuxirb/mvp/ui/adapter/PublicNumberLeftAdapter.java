/*
 * Renders a list of named entries and highlights the row whose position equals a stored index,
 * drawing every other row in muted colours. The index is shared state: setSelectPosition writes it
 * and bindData compares it with each row's position whenever a row is bound. Taps on a row's text
 * view go to the listener installed with setRecyclerViewItemClick, together with that row's
 * position and bean.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberLeftBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class PublicNumberLeftAdapter extends BaseRecyclerAdapter<PublicNumberLeftBean> {

    private RecyclerViewItemClick<PublicNumberLeftBean> recyclerViewItemClick;

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * selection is made; a value outside the list highlights no row.
     */
    private int selectPosition=0;

    public PublicNumberLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder viewHodler, int position, PublicNumberLeftBean data) {
        if (data==null){
            return;
        }
        TextView tvPublicNumber = viewHodler.getTextView(R.id.tvPublicNumber);
        if (tvPublicNumber!=null){
            tvPublicNumber.setText(data.getName());
            // Both branches set the text and background colours because rows are recycled: a view
            // last bound as the highlighted row has to be reset when it shows another position.
            if (selectPosition==position){
                tvPublicNumber.setTextColor(ContextCompat.getColor(mContext,R.color.e10f10));
                tvPublicNumber.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
            }else {
                tvPublicNumber.setTextColor(ContextCompat.getColor(mContext,R.color.c888));
                tvPublicNumber.setBackgroundColor(ContextCompat.getColor(mContext,R.color.f0f0f0));
            }
        }
        viewHodler.setClickListener(R.id.tvPublicNumber, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener has been installed, the tap is ignored.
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

    public RecyclerViewItemClick<PublicNumberLeftBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<PublicNumberLeftBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index. Rows show the new highlight only when bindData runs for them again,
     * so the caller has to trigger a rebind.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
