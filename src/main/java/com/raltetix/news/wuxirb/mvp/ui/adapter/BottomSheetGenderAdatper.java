/*
 * A single-choice list of gender options for a bottom sheet, where each row shows a gender label
 * and the row at clickPosition is drawn highlighted. A tap records the row's layout position,
 * refreshes every row so the old highlight clears, and then reports the position and bean to an
 * optional listener. A clickPosition of -1 means nothing is selected. The setters change the
 * selection without refreshing, so the caller must notify the adapter afterwards.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.listener.RecyclerViewItemSimpleClickListener;
import com.raltetix.news.wuxirb.mvp.model.bean.GenderBean;

import java.util.List;

public class BottomSheetGenderAdatper extends RecyclerView.Adapter<BottomSheetGenderAdatper.BottomSheetViewHolder> {

    private LayoutInflater layoutInflater;

    private List<GenderBean> mData;

    /**
     * -1 matches no position, so every row draws in the normal state until a row is tapped or set.
     */
    private int clickPosition = -1;

    private RecyclerViewItemSimpleClickListener recyclerItemClick;


    public BottomSheetGenderAdatper(LayoutInflater layoutInflater, List<GenderBean> mData) {
        this.layoutInflater = layoutInflater;
        this.mData = mData;
    }

    @NonNull
    @Override
    public BottomSheetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_bottomsheetgender_layout, parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomSheetViewHolder holder, int position) {
        // When mData is null, getItemCount returns 0, so this line is never reached with a null
        // list.
        holder.tvBottomsheet.setText(mData.get(position).getGender());

        // For example, with three options and clickPosition 1, row 1 gets e10f10 text on a cf8f8f8
        // background while rows 0 and 2 get black on white. Both branches set both colors because
        // rows are recycled.
        if (clickPosition == position) {
            //选中的状态
            holder.tvBottomsheet.setTextColor(ContextCompat.getColor(holder.llBottomSheetBackGround.getContext(),R.color.e10f10));
            holder.llBottomSheetBackGround.setBackgroundColor(ContextCompat.getColor(holder.llBottomSheetBackGround.getContext(),R.color.cf8f8f8));
        } else {
            //正常的状态
            holder.tvBottomsheet.setTextColor(ContextCompat.getColor(holder.llBottomSheetBackGround.getContext(),R.color.black));
            holder.llBottomSheetBackGround.setBackgroundColor(ContextCompat.getColor(holder.llBottomSheetBackGround.getContext(),R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        private TextView tvBottomsheet;

        private LinearLayout llBottomSheetBackGround;

        public BottomSheetViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBottomsheet = itemView.findViewById(R.id.tvItemBottomsheet);
            llBottomSheetBackGround = itemView.findViewById(R.id.llBottomSheetBackGround);

            // The listener is attached once when the holder is created, and it reads
            // getLayoutPosition at click time, so it follows the row's current position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickPosition = getLayoutPosition();
                    // A full refresh is needed because the previously highlighted row is not
                    // tracked, and only rebinding every row clears its highlight.
                    notifyDataSetChanged();
                    if (recyclerItemClick!=null){
                        recyclerItemClick.onItemClick(getLayoutPosition(),mData.get(getLayoutPosition()),view);
                    }
                }
            });
        }
    }

    /**
     * This only resets the field, so the visible highlight stays until the rows are rebound.
     */
    public void clearClickPosition() {
        this.clickPosition = -1;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public void setRecyclerItemClick(RecyclerViewItemSimpleClickListener recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    public RecyclerViewItemSimpleClickListener getRecyclerItemClick(){
        return recyclerItemClick;
    }
}
