/*
 * Binds tab entries for special groups. Every tab name is reset to black, and only a selected tab
 * is bold with its underline view visible. A click on the tab's container calls the inherited
 * itemClick listener with the position and bean captured at bind time. The caller is expected to
 * change isSelect on the beans and refresh the list to move the highlight.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.SpecialGroupBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class SpecialGroupTabAdapter extends BaseRecyclerAdapter<SpecialGroupBean> {

    public SpecialGroupTabAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position, SpecialGroupBean specialGroupBean) {
        if(specialGroupBean!=null){
            TextView tvName = holder.getTextView(R.id.tvItemSpecialGroupTabText);
            TextView tvLine = holder.getTextView(R.id.tvItemSpecialGroupTabLine);
            LinearLayout llItem = (LinearLayout) holder.getView(R.id.llSpecialGroupItem);
            // Color, typeface and underline visibility are all set on every bind. A recycled tab
            // view therefore never keeps the bold or underline of a previously selected item.
            tvName.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            if(specialGroupBean.isSelect()){
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvLine.setVisibility(View.VISIBLE);
            } else {
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvLine.setVisibility(View.GONE);
            }
            tvName.setText(specialGroupBean.getName());
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(itemClick!=null){
                        // Nothing happens on click when no listener has been set.
                        itemClick.onItemClick(position, specialGroupBean, v);
                    }
                }
            });
        }
    }

    /**
     * Returns the display width in pixels from the window manager's default display. mContext is
     * cast to Activity, so the cast throws ClassCastException if the adapter was built with a
     * non-Activity context.
     */
    private int getWidth(){
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_specialgroup_tab_layout;
    }
}
