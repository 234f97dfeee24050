/*
 * Renders the live-video tab strip, with each tab three tenths of the screen width showing its
 * title. A selected bean gets color_df0101 text and a visible underline; any other gets black text
 * with the underline gone. Selection is read from the beans on every bind, so moving the highlight
 * means changing isSelect and rebinding. Taps pass the position and bean to the base adapter's
 * item click listener.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.LiveVideoTabBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;

public class LiveVideoTabAdapter extends BaseRecyclerAdapter<LiveVideoTabBean> {

    public LiveVideoTabAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_livevideo_tab_layout;
    }

    @Override
    public void bindData(final BaseRecyclerViewHolder holder, final int position, final LiveVideoTabBean liveVideoTabBean) {
        if(liveVideoTabBean==null) return;
        TextView textView=holder.getTextView(R.id.tvItemLiveVideoTabText);
        TextView textLine=holder.getTextView(R.id.tvItemLiveVideoTabLine);
        LinearLayout linearLayout=(LinearLayout)holder.getView(R.id.llLiveVideoItem);
        // The cast needs llLiveVideoItem to be the item's root view, whose params come from the
        // RecyclerView.
        RecyclerView.LayoutParams layoutParams=(RecyclerView.LayoutParams)linearLayout.getLayoutParams();
        // The integer math runs left to right: on a 1080 px screen, 1080 / 5 = 216, times 3 = 648,
        // halved = 324 px per tab, so a little over three tabs are visible at once.
        layoutParams.width=getWidth()/5*3/2;
        linearLayout.setLayoutParams(layoutParams);
        if(liveVideoTabBean.isSelect()){
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_df0101));
            textLine.setVisibility(View.VISIBLE);
        }else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            textLine.setVisibility(View.GONE);
        }
        textView.setText(liveVideoTabBean.getTitle());
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClick!=null){
                    itemClick.onItemClick(position,liveVideoTabBean,v);
                }
            }
        });
    }

    /**
     * Returns the display width in pixels and is called on every bind; mContext must be an
     * Activity or the cast throws ClassCastException.
     */
    private int getWidth(){
        WindowManager wm = ((Activity)mContext).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return  outMetrics.widthPixels;
    }
}
