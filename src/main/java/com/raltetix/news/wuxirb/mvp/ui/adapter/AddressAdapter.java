/*
 * Lists city beans as single text rows showing each name. Tapping the name text passes the
 * position, the bean and the view to a listener held in this adapter's own field.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.CityBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class AddressAdapter extends BaseRecyclerAdapter<CityBean> {

    public AddressAdapter(Context context) {
        super(context);
    }

    /**
     * This listener is separate from the base adapter's itemClick, and bindData calls only this
     * one.
     */
    private RecyclerViewItemClick<CityBean> recyclerViewItemClick;

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, final CityBean model) {
        if (model != null) {
            holder.setText(R.id.tvAddressSelect, model.getName());
            holder.setClickListener(R.id.tvAddressSelect, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read when the click happens, so one set after binding still
                    // receives clicks, and clicks before any is set are ignored.
                    if (recyclerViewItemClick != null)
                        recyclerViewItemClick.onItemClick(position, model, view);
                }
            });
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_address_select_layout;
    }

    public RecyclerViewItemClick<CityBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<CityBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
}
