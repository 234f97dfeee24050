/*
 * Drives the left-hand category column, where each WxClassListData row shows its name. Only the
 * row whose position equals selectPosition is highlighted, with the indicator shown, main-color
 * text and a white background. Every other row gets a transparent background, a hidden indicator
 * and black text. Callers move the highlight through setSelectPosition, which redraws all rows.
 */
package net.dravator.mobile.wxgc.adapter.wx;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import com.dravator.xinhuasdk.widget.refresh_recyclerview.adapter.RecyclerViewHolder;

import java.util.List;

import mobile.dravator.model.wechat.WxClassListData;

import net.dravator.mobile.wxgc.R;

/**
 * 微信号 左侧分类
 */
public class WxCatogryAdapter extends BaseRecyclerAdapter<WxClassListData> {

    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted before
     * any selection is made.
     */
    private int selectPosition = 0;

    public WxCatogryAdapter(Context context, List<WxClassListData> datas) {
        super(context, datas);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_channel_column2;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, WxClassListData data) {
        TextView tvContent = holder.getTextView(R.id.item_name);
        View view = holder.getView(R.id.item_highlight);
        tvContent.setText(data.name);

        // Both branches set all three properties because rows are reused, and a previously
        // highlighted row must be reset when it is bound at another position.
        if (position == selectPosition) {
            view.setVisibility(View.VISIBLE);
            tvContent.setTextColor(mContext.getResources().getColor(R.color.mainColor));
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.all_transparent));
            view.setVisibility(View.GONE);
            tvContent.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    /**
     * There is no range check, so a position outside the list simply leaves no row highlighted.
     */
    public void setSelectPosition(int positon) {
        selectPosition = positon;
        // A full refresh is needed so the old row loses its highlight as well as the new row
        // gaining it.
        this.notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
