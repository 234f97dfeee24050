package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.NoticeBean;

import me.jessyan.armscomponent.commonres.base.BaseRecyclerAdapter;
import me.jessyan.armscomponent.commonres.base.BaseRecyclerViewHolder;
import me.jessyan.armscomponent.commonres.base.RecyclerViewItemTouch;

/**
 * Adapter for notices, grouped by day, with an unread marker and long-press highlight.
 */
public class NoticeAdapter extends BaseRecyclerAdapter<NoticeBean> {
    private RecyclerViewItemTouch recyclerViewItemTouch;
    private MotionEvent event;
    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override public int getItemLayoutId(int p) {
        return R.layout.item_notice_layout;
    }

    public void bindData(BaseRecyclerViewHolder holder, final int position, final NoticeBean item) {
        if (item != null) {
            TextView tvItemNoticeTime = holder.getTextView(R.id.tvItemNoticeTime);
            TextView tvItemNoticeType = holder.getTextView(R.id.tvItemNoticeType);
            TextView tvItemNoticeContext = holder.getTextView(R.id.tvItemNoticeContext);
            // Only a group's first notice shows the date header. Characters 5 to 9 are kept, so a
            // "yyyy-MM-dd…" value yields "MM-dd". createTime needs at least 10 characters.
            if (item.isGroupFirst()) {
                tvItemNoticeTime.setVisibility(View.VISIBLE);
                tvItemNoticeTime.setText(item.getCreateTime().substring(5, 10));
            } else {
                tvItemNoticeTime.setVisibility(View.GONE);
            }
            tvItemNoticeType.setText(
                TextUtils.isEmpty(item.getCategoryName()) ? "" : item.getCategoryName());
            tvItemNoticeContext.setText(
                TextUtils.isEmpty(item.getMsgTitle()) ? "" : item.getMsgTitle());

            holder.setClickListener(R.id.llItemNotice, new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (itemClick != null) {
                        itemClick.onItemClick(position, item, v);
                    }
                }
            });
            final LinearLayout llItemNoticeLongclick = (LinearLayout) holder.getView(R.id.llItemNoticeLongclick);
            // Keeps the first ACTION_DOWN the adapter sees and never replaces it. It returns false
            // so click and long-click handling still run.
            llItemNoticeLongclick.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction()==MotionEvent.ACTION_DOWN&&NoticeAdapter.this.event==null){
                        NoticeAdapter.this.event=event;
                    }

                    return false;
                }
            });
            // Without a touch listener, nothing is marked. Returning true consumes the press so
            // the normal click does not also fire.
            llItemNoticeLongclick.setOnLongClickListener(new View.OnLongClickListener() {
                @Override public boolean onLongClick(View v) {
                    if (recyclerViewItemTouch != null) {
                        recyclerViewItemTouch.onItemTouch(position, item, llItemNoticeLongclick,event);
                        // The flag plus notifyItemChanged rebinds this row with the highlight
                        // background.
                        item.setLongclick(true);
                        notifyItemChanged(position);
                    }
                    return true;
                }
            });
            // Both branches set the background so a recycled row drops an earlier highlight.
            if (item.isLongclick()) {
                llItemNoticeLongclick.setBackgroundColor(ContextCompat.getColor(mContext,R.color.cdfe0e1));
            }else {
                llItemNoticeLongclick.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
            }

            TextView tvItemNoticeReadStatus = holder.getTextView(R.id.tvItemNoticeReadStatus);
            // Only an isRead of 0 shows the unread marker; any other value hides it.
            if (item.getIsRead() == 0) {
                tvItemNoticeReadStatus.setVisibility(View.VISIBLE);
            } else {
                tvItemNoticeReadStatus.setVisibility(View.GONE);
            }
        }
    }

    public RecyclerViewItemTouch getRecyclerViewItemTouch() {
        return recyclerViewItemTouch;
    }

    public void setRecyclerViewItemTouch(RecyclerViewItemTouch recyclerViewItemTouch) {
        this.recyclerViewItemTouch = recyclerViewItemTouch;
    }
}
