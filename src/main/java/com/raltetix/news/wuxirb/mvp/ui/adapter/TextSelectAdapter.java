package com.raltetix.news.wuxirb.mvp.ui.adapter;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.TextSelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Shows selectable text options. Each item's name goes into the single text view. Its background
 * and text color switch between the highlighted style when isSelect is true and the plain style
 * otherwise. The row layout is passed in by the caller.
 */
public class TextSelectAdapter extends BaseQuickAdapter<TextSelectBean, BaseViewHolder> {


    public TextSelectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextSelectBean item) {
        // Text, background and color are set on every convert call, so a recycled view never keeps
        // the selection style of its previous item.
        helper.setText(R.id.text, item.getName())
                .setBackgroundRes(R.id.text, item.isSelect() ? R.drawable.bg_circle3_f24748 : R.drawable.bg_circle3_f6)
                .setTextColor(R.id.text, item.isSelect() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.c111));
    }
}
