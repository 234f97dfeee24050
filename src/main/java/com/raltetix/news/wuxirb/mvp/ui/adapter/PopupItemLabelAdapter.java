/*
 * Binds channel labels for a popup grid, showing each HomeTitleBean's channel name. Taps on
 * llItemLabel go to the inherited itemClick with the position and bean. PopupRongMeiAdapter
 * creates one of these per group and hands it its listener.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTitleBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class PopupItemLabelAdapter extends BaseRecyclerAdapter<HomeTitleBean> {
    public PopupItemLabelAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, final HomeTitleBean bean) {
          // Null items return before any view or listener is touched.
          if (bean == null) {
              return;
          }
        holder.getImageView(R.id.imgLabelRongMei);
        TextView tvLabelTitleRongMei = holder.getTextView(R.id.tvLabelTitleRongMei);
        if (tvLabelTitleRongMei != null) {
            tvLabelTitleRongMei.setText(bean.getChannelName());
        }
        // itemClick is read at tap time, not bind time, so a listener set after binding still
        // receives taps.
        holder.setClickListener(R.id.llItemLabel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != itemClick) {
                    itemClick.onItemClick(position,bean,v);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_label_popuprongmei_layout;
    }
}
