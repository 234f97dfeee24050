/*
 * Binds a list of group names and forwards taps on rlPopupTitle, with the bind-time position and
 * bean, to the inherited itemClick.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.RongmeiBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class PopupTitleAdapter extends BaseRecyclerAdapter<RongmeiBean> {

    /**
     * Starts at 0 and is held for callers through the getter and setter.
     */
    private int selectPosition = 0;

    public PopupTitleAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, final RongmeiBean bean) {
        // A null bean binds nothing, so a recycled holder keeps the previous name and click
        // listener.
        if (bean != null) {
            TextView textView = holder.getTextView(R.id.tvItemPopupTitle);
            textView.setText(bean.getName());
            holder.setClickListener(R.id.rlPopupTitle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemClick is checked at tap time, so taps made before a listener is set are
                    // dropped.
                    if (null != itemClick) {
                        itemClick.onItemClick(position, bean, v);
                    }
                }
            });
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_popuptitle_layout;
    }
}
