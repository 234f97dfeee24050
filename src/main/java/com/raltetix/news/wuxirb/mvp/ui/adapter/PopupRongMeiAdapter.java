/*
 * Binds groups, each with a label and a nested four-column grid of its children shown by a fresh
 * PopupItemLabelAdapter. The listener stored through setItemClick is passed to every nested
 * adapter, so clicks on child labels report a HomeTitleBean. The group rows themselves get no
 * click handler.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.HomeTitleBean;
import com.raltetix.news.wuxirb.mvp.model.bean.RongmeiBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class PopupRongMeiAdapter extends BaseRecyclerAdapter<RongmeiBean> {
    /**
     * Shadows the base class's itemClick with a HomeTitleBean-typed field; the overridden
     * accessors below read and write only this one.
     */
    private RecyclerViewItemClick<HomeTitleBean> itemClick;

    public PopupRongMeiAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, RongmeiBean bean) {
        if (bean == null) {
            return;
        }
        RecyclerView autoItemRongmei = (RecyclerView)holder.getView(R.id.autoItemRongmei);
        TextView tvItemRongmeiLabel = holder.getTextView(R.id.tvItemRongmeiLabel);
        autoItemRongmei.setLayoutManager(new GridLayoutManager(mContext,4));
        // A new inner adapter is built on every bind, so a listener set later reaches only groups
        // bound after that.
        PopupItemLabelAdapter popupItemLabelAdapter = new PopupItemLabelAdapter(mContext);
        if (itemClick != null) {
            popupItemLabelAdapter.setItemClick(itemClick);
        }
        popupItemLabelAdapter.getmData().addAll(bean.getChildren());
        autoItemRongmei.setAdapter(popupItemLabelAdapter);
        tvItemRongmeiLabel.setText(bean.getName());
    }

    @Override
    public RecyclerViewItemClick getItemClick() {
        return itemClick;
    }

    @Override
    public void setItemClick(RecyclerViewItemClick itemClick2) {
        this.itemClick = itemClick2;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_rongmei_layout;
    }
}
