/*
 * Shows a points record list made of three row kinds, chosen by each bean's showType string: a
 * header with a points total, record rows, and an empty placeholder. getItemViewType maps showType
 * to a view type, and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder
 * then picks the holder's bindView by holder class. The rows come from mData, which setmData
 * replaces and getmData exposes; neither calls a notify method, so the list on screen changes only
 * after the caller notifies the adapter. Taps on record rows go to an optional
 * RecyclerViewItemClick listener.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.JiFenRecordBean;
import com.yunzhou.libcommon.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

/**
 * 我的积分适配器
 */
public class JiFenRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type numbers are internal to the adapter and differ from the showType strings,
     * e.g. showType "1" maps to VIEW_TYPE_TITLE, which is 0.
     */
    private final int VIEW_TYPE_TITLE = 0;       //积分的头部
    private final int VIEW_TYPE_CONTENT = 1;     //积分记录的内容
    private final int VIEW_TYPE_EMPTY = 2;       //暂无数据

    /**
     * Used to inflate every layout and handed to each holder's bindView.
     */
    private Context context = null;

    /**
     * Starts empty, so getItemCount returns 0 until data is set. setmData stores the caller's list
     * itself, so the caller and the adapter share one list.
     */
    private List<JiFenRecordBean> mData = new ArrayList<JiFenRecordBean>();;

    private RecyclerViewItemClick<JiFenRecordBean> recyclerViewItemClick;


    public JiFenRecordAdapter(Context context) {

        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // holder stays null only for a viewType outside the three constants, and getItemViewType
        // returns only those three.
        RecyclerView.ViewHolder holder = null;

        View view = null;
        switch (viewType) {
            case VIEW_TYPE_TITLE:
                view = LayoutInflater.from(context).inflate(R.layout.item_jifen_record_title_layout, parent, false);
                holder = new TitleViewHolder(view);
                break;
            case VIEW_TYPE_CONTENT:
                view = LayoutInflater.from(context).inflate(R.layout.item_jifen_record, parent, false);
                holder = new ContentViewHolder(view);
                break;
            case VIEW_TYPE_EMPTY:
                view = LayoutInflater.from(context).inflate(R.layout.item_jifen_record_empty_layout, parent, false);
                holder = new EmptyContentViewHolder(view);
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // showType "0" gives a record row, "1" the header and "2" the empty row; any other string
        // also falls back to the empty row. getShowType must be non-null, because equals is called
        // on it.
        JiFenRecordBean top40Info = mData.get(position);
        if (top40Info.getShowType().equals("0")) {   //积分项
            return VIEW_TYPE_CONTENT;
        } else if (top40Info.getShowType().equals("1")) {//积分的标题栏
            return VIEW_TYPE_TITLE;
        } else if (top40Info.getShowType().equals("2")) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {

        return mData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {



        // The empty holder receives no bean, since its row shows nothing from the data.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).bindView(context, position, mData.get(position));
        } else if (holder instanceof EmptyContentViewHolder) {
            ((EmptyContentViewHolder) holder).bindView(context, position);
        }
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * viewholder
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title_jifen_record, tv_time_jifen_record, tv_jifen_num;

        private LinearLayout lljifenLine;

        private RelativeLayout rl_rootview;

        public ContentViewHolder(View itemView) {
            super(itemView);
            rl_rootview=itemView.findViewById(R.id.rl_rootview);
            lljifenLine = itemView.findViewById(R.id.lljifenLine);
            tv_title_jifen_record = itemView.findViewById(R.id.tv_title_jifen_record);
            tv_time_jifen_record = itemView.findViewById(R.id.tv_time_jifen_record);
            tv_jifen_num = itemView.findViewById(R.id.tv_jifen_num);
        }

        /**
         * Fills one record row: the summary code as title, a signed point value, the formatted
         * creation time, the divider, and the click listener.
         */
        public void bindView(Context context, final int position, final JiFenRecordBean item) {

            tv_title_jifen_record.setText(item.getSummaryCode());
            String pointStr="";
            // Positive points get a plus sign; zero and negative values print as they are, e.g. 10
            // gives "+10", -3 gives "-3" and 0 gives "0".
            if(item.getPoint()>0){
                pointStr="+"+item.getPoint();
            }else {
                pointStr=item.getPoint()+"";
            }

            tv_jifen_num.setText(pointStr);

            // The time is only written when createTime is non-empty. Otherwise the view is
            // cleared.
            if (!TextUtils.isEmpty(item.getCreateTime()))
                tv_time_jifen_record.setText(DateFormatUtils.format(DateFormatUtils.toDate(item.getCreateTime()), DateFormatUtils.FORMAT_YMD_HM_1));
            else
                tv_time_jifen_record.setText("");

            // The divider is hidden only on the last row of the whole list, e.g. position 3 when
            // mData holds 4 items. The count includes header and empty rows, not just records.
            if (mData.size() == position + 1) {
                lljifenLine.setVisibility(View.GONE);
            } else {
                lljifenLine.setVisibility(View.VISIBLE);
            }
            // A new listener is attached on each bind so it carries this row's position and item.
            rl_rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recyclerViewItemClick != null) {
                        recyclerViewItemClick.onItemClick(position, item, v);
                    }
                }
            });
        }

    }


    class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_jifen_num;


        public TitleViewHolder(View itemView) {
            super(itemView);
            tv_jifen_num = itemView.findViewById(R.id.tv_jifen_num);

        }

        /**
         * The header reuses a record bean and shows its point as a plain number with no plus sign,
         * unlike record rows.
         */
        public void bindView(Context context, final int position, final JiFenRecordBean item) {

            tv_jifen_num.setText(String.valueOf(item.getPoint()));
        }
    }



    class EmptyContentViewHolder extends RecyclerView.ViewHolder {

        public EmptyContentViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Nothing to bind; the empty row shows its inflated layout unchanged.
         */
        public void bindView(Context context, final int position) {

        }

    }

    public RecyclerViewItemClick<JiFenRecordBean> getRecyclerViewItemClick() {
        return recyclerViewItemClick;
    }

    /**
     * Returns the list itself, not a copy, so edits made through it change what the adapter shows
     * once it is notified.
     */
    public List<JiFenRecordBean> getmData(){
        return mData;
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick<JiFenRecordBean> recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    public void setmData(List<JiFenRecordBean> mData) {
        this.mData = mData;
    }

}
