/*
 * Renders service categories as cards, each with a title, an optional tinted rounded background
 * and a nested four-column grid of the category's clients driven by LastServiceAdapter. Clicks
 * inside a nested grid go up through this adapter's ItemClickListener with the inner adapter and
 * the position inside that grid. The receiver must therefore read the clicked client from the
 * adapter argument, not from this outer list.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.ServiceItemBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AllServiceAdapter extends BaseQuickAdapter<ServiceItemBean, BaseViewHolder> {
    public AllServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceItemBean item) {
        helper.setText(R.id.tv_category, item.getCategory());
        // A null or empty background leaves the card's current background alone, which on a
        // recycled view can be an earlier item's tint.
        if (!TextUtils.isEmpty(item.getBackground())) {
            helper.getView(R.id.cl_parent).setBackground(makeDrawable(item.getBackground()));
        }
        RecyclerView rvService = helper.getView(R.id.rv_service);
        // A fresh inner adapter and grid layout manager are built on every bind, so no grid state
        // carries over between categories.
        LastServiceAdapter adapter = new LastServiceAdapter(R.layout.adapter_last_service_column);
        rvService.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvService.setAdapter(adapter);
        adapter.setNewData(item.getClients());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(adapter, view, position);
                }
            }
        });
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse. The fill is
     * drawn with alpha (int)(255 * 0.2f) = 51, about 20% opacity, and a corner radius of 15
     * pixels.
     */
    private Drawable makeDrawable(String color) {
        int colorInt = Color.parseColor(color);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(15);
        drawable.setColor(colorInt);
        drawable.setAlpha((int) (255 * 0.2f));
        return drawable;
    }

    private ItemClickListener itemClickListener;

    /**
     * The parameter type differs from the inherited method, so this overloads BaseQuickAdapter's
     * setOnItemClickListener rather than replacing it.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
