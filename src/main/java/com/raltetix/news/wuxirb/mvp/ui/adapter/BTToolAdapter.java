/*
 * A standalone RecyclerView adapter for the same share-item layout that does not use the shared
 * base adapter. It owns its list and one raw-typed click listener, inflates item_share_layout for
 * every view type and hands binding to an inner view holder. That holder is a non-static inner
 * class, so it reads the adapter's current itemClick when a row is tapped. The list is swapped
 * through a setter that sends no change notification, so callers must notify the RecyclerView
 * after replacing or editing it.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.BTShareBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class BTToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * The list starts empty, so getItemCount returns 0 until a list is set.
     */
    private List<BTShareBean> btShareBeanList = new ArrayList<>();

    protected RecyclerViewItemClick itemClick;

    public BTToolAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_layout, parent, false);
        return new ShareToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ShareToolViewHolder.
        ShareToolViewHolder shareToolViewHolder = (ShareToolViewHolder) holder;
        shareToolViewHolder.bindView(context, position, btShareBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        return btShareBeanList.size();
    }

    class ShareToolViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgItemShare;
        private TextView tvItemShare;
        private LinearLayout llItemShare;

        public ShareToolViewHolder(@NonNull View itemView) {
            super(itemView);
            imgItemShare = itemView.findViewById(R.id.imgItemShare);
            tvItemShare = itemView.findViewById(R.id.tvItemShare);
            llItemShare = itemView.findViewById(R.id.llItemShare);
        }

        public void bindView(Context context, int position, BTShareBean item) {
            // A null item leaves the recycled views and their old click listener in place.
            if (item != null) {
                tvItemShare.setText(item.getName());
                imgItemShare.setImageResource(item.getSrc());
                // The listener is replaced on each bind, so it carries the latest position and
                // item for this holder.
                llItemShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClick != null) itemClick.onItemClick(position, item, view);
                    }
                });
            }

        }
    }

    /**
     * This returns the adapter's own list, so edits made through it change what is shown once the
     * adapter is notified.
     */
    public List<BTShareBean> getBtShareBeanList() {
        return btShareBeanList;
    }

    public RecyclerViewItemClick getItemClick() {
        return itemClick;
    }

    public void setBtShareBeanList(List<BTShareBean> btShareBeanList) {
        this.btShareBeanList = btShareBeanList;
    }

    public void setItemClick(RecyclerViewItemClick itemClick) {
        this.itemClick = itemClick;
    }
}
