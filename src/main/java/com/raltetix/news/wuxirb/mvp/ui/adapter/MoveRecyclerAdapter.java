/*
 * Binds channel labels into the layout resource given at construction. Each title is coloured by
 * channel type, and a delete area shows only for removable channels while edit mode is on. The
 * list and the edit flag are plain fields whose setters do not notify the adapter, so the caller
 * must refresh it before bound rows change.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.entity.ChannelLabelBean;

import java.util.List;

public class MoveRecyclerAdapter extends RecyclerView.Adapter<MoveRecyclerAdapter.ViewHolder> {
    private List<ChannelLabelBean.ChildrenBean> mDataList;
    private int item_layout;
    private boolean edit = false;
    /**
     * With this constructor the list starts null, so the adapter reports no items until
     * setmDataList is called.
     */
    public MoveRecyclerAdapter(int item_layout){
        this.item_layout = item_layout;
    }
    public MoveRecyclerAdapter(int item_layout , List<ChannelLabelBean.ChildrenBean> mDataList){
        this.item_layout = item_layout;
        this.mDataList= mDataList;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain tvTitle and llMoveLayoutDelete, because binding uses both
        // without null checks.
        View view = LayoutInflater.from(parent.getContext()).inflate(item_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only positions below getItemCount reach here, so the list is non-null; channelType must
        // also be non-null or equals throws.
        ChannelLabelBean.ChildrenBean bean = mDataList.get(position);
        holder.tvTitle.setText(bean.getChannelName());

        // Only channel type "3" can be removed, and only in edit mode
        if (bean.getChannelType().equals("3") || bean.getChannelType().equals("2")){
            holder.tvTitle.setTextColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.black));

            // Type 2 keeps the black title but never offers delete.
            if (bean.getChannelType().equals("2")){
                holder.llMoveLayoutDelete.setVisibility(View.GONE);
            }else {
                if (edit) {
                    holder.llMoveLayoutDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.llMoveLayoutDelete.setVisibility(View.GONE);
                }
            }

        }else {
            // Every other channel type gets color_df0101 and never shows the delete area, whatever
            // the edit flag is.
            holder.tvTitle.setTextColor(ContextCompat.getColor(holder.tvTitle.getContext(), R.color.color_df0101));
            holder.llMoveLayoutDelete.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mDataList==null ? 0 : mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView imgDelete;
        LinearLayout llMoveLayoutDelete;


        ViewHolder(View itemView) {
            super(itemView);
            tvTitle =  itemView.findViewById(R.id.tvTitle);
            imgDelete =  itemView.findViewById(R.id.imgDelete);
            llMoveLayoutDelete =  itemView.findViewById(R.id.llMoveLayoutDelete);
        }
    }

    /**
     * Both getters hand back the stored list itself, so changing it changes the adapter's data.
     */
    public List<ChannelLabelBean.ChildrenBean> getDataList() {
        return mDataList;
    }
    public List<ChannelLabelBean.ChildrenBean> getmDataList() {
        return mDataList;
    }

    /**
     * The adapter keeps the given list itself, so later edits to that list appear on the next
     * bind.
     */
    public void setmDataList(List<ChannelLabelBean.ChildrenBean> list) {
        this.mDataList = list;
    }

    public boolean isEdit() {
        return edit;
    }

    /**
     * The flag is read only in onBindViewHolder, so only rows bound after this call reflect it.
     */
    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
