/*
 * Binds each KnockOutBean row with its title, content, formatted creation time and a status icon,
 * and reports taps on the row to itemClick with the bound position and item.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.DateUtil;
import com.raltetix.news.wuxirb.mvp.model.bean.KnockOutBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class MyKnockOutAdapter extends BaseRecyclerAdapter<KnockOutBean> {


    public MyKnockOutAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position, final KnockOutBean item) {
        if (item == null) return;


        holder.setText(R.id.tvItemMyKnockOutTitle, item.getTitle())
                .setText(R.id.tvItemMyKnockOutContent, item.getContent());
        // An empty or null createTime skips formatting, so translateToday only ever gets a
        // non-empty string.
        if (!TextUtils.isEmpty(item.getCreateTime())){
            holder.setText(R.id.tvItemMyKnockOutTime, DateUtil.translateToday(item.getCreateTime()));
        }

        // The listener is set again on each bind so that it captures this row's position and item.
        holder.setClickListener(R.id.llItemMyKnockout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (itemClick != null) {
                    itemClick.onItemClick(position, item, view);
                }
            }
        });


        ImageView imageView = holder.getImageView(R.id.imgItemMyknockStatus);
        // Only state 3 shows the status icon. Every other state hides it, and because both
        // branches set visibility, a recycled view is reset either way.
        if (3 == item.getState()){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_myknockout_layout;
    }
}
