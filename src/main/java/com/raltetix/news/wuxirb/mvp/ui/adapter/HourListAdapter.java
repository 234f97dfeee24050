/*
 * Binds a list of HourContent items into timeline rows for a RecyclerView. Every position inflates
 * item_news_hour and is filled by NewsHourViewHolder. Each row compares its month-day with its
 * neighbours in mData to decide whether it opens a new day, which shows the section header. It
 * also decides whether the row closes a day, which hides the bottom and content lines. A row's
 * look therefore depends on the list order, not on its own item alone. Row taps are dropped when
 * CommonUtils.isFastDoubleClick() reports true; otherwise they go to the listener set through
 * setRecyclerViewItemClick, if there is one.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.HourContent;
import com.weltano.sdk.cinema.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class HourListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

   private Context context=null;
    /**
     * Starts empty, so getItemCount is 0 until setmData runs. setmData keeps the caller's list
     * object itself rather than a copy, and the adapter sends no change notification of its own.
     */
    private List<HourContent> mData=new ArrayList<>();
    private RecyclerViewItemClick recyclerViewItemClick;

    public HourListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_news_hour,parent,false);
        return new NewsHourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns NewsHourViewHolder.
        NewsHourViewHolder newslistViewHolder = (NewsHourViewHolder) holder;
        newslistViewHolder.bindView(context,position,mData.get(position));
    }

    class NewsHourViewHolder extends RecyclerView.ViewHolder{
        private View cellView;
        private View sectionView;
        private View lineTop;
        private View lineBottom;
        private View contentLine;
        private TextView txtDay;
        private TextView txtWeekDay;
        private TextView txtTime;
        private TextView txtTitle;
        private TextView txtMacc;

        public NewsHourViewHolder(@NonNull View itemView) {
            super(itemView);
            cellView = itemView.findViewById(R.id.llNew24hCell);
            sectionView = itemView.findViewById(R.id.hour_section);
            lineTop = itemView.findViewById(R.id.hour_cell_line_top);
            lineBottom = itemView.findViewById(R.id.hour_cell_line_bottom);
            contentLine = itemView.findViewById(R.id.hour_cell_content_line);
            txtDay = (TextView) itemView.findViewById(R.id.hour_cell_day);
            txtWeekDay = (TextView) itemView.findViewById(R.id.hour_cell_weekday);
            txtTime = (TextView) itemView.findViewById(R.id.hour_cell_time);
            txtTitle = (TextView) itemView.findViewById(R.id.hour_cell_title);
            txtMacc = (TextView) itemView.findViewById(R.id.txt_macc_name);

        }


        public void bindView(final Context context, final int position,final HourContent data){

            boolean isNewDay = false;

            // Position 0 never counts as a new day, so the first row never shows the section
            // header. For month-days A, A, B, position 2 differs from position 1 and gets the
            // header.
            if(position > 0){

                isNewDay = !mData.get(position - 1).getMonthDay().equals(data.getMonthDay());

            }else{

                isNewDay = false;
            }

            sectionView.setVisibility(isNewDay ? View.VISIBLE : View.GONE);
            // The top connector is hidden on the first row of the list and on each row that opens
            // a day.
            lineTop.setVisibility((position == 0 || isNewDay) ? View.GONE : View.VISIBLE);

            // The header text is only updated when the header is visible; a hidden header keeps
            // the text from an earlier binding.
            if(isNewDay){

                txtDay.setText(data.getMonthDay());
                txtWeekDay.setText(data.getWeekday());

            }

            boolean isLast = false;

            // A row closes its day when it is the last row or when the next row has a different
            // month-day. For A, A, B, position 1 closes its day and hides both lines, while
            // position 0 keeps them.
            if(position != mData.size() - 1){

                isLast = !mData.get(position).getMonthDay().equals(mData.get(position + 1).getMonthDay());

            }else{
                isLast = true;
            }

            lineBottom.setVisibility(isLast ? View.GONE : View.VISIBLE);
            contentLine.setVisibility(isLast ? View.GONE : View.VISIBLE);

            txtTime.setText(data.getTime());
            txtTitle.setText(data.getTitle());
            txtMacc.setText(data.getMaccName());

            // Each bind attaches a new listener that captures this bind's position and item.
            cellView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (CommonUtils.isFastDoubleClick()) {
                        return ;
                    }

                    if(recyclerViewItemClick != null){

                        recyclerViewItemClick.onItemClick(position,data,v);
                    }
                }
            });
        }
    }

    public RecyclerViewItemClick getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    public List<HourContent> getmData() {
        return mData;
    }

    public void setmData(List<HourContent> mData) {
        this.mData = mData;
    }
}
