/*
 * Supplies the discover list's rows. Position 0 is always a header holding a horizontal strip of
 * special topics and two shortcut entries, and every later position shows one news item. News rows
 * are offset by one into the shared data list. The topic list is set separately and rebinds only
 * the header.
 */
package com.weltano.sdk.wxview.app.home.discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.app.base.viewholder.NewsViewHolder;
import com.weltano.sdk.wxview.bean.Information;
import com.weltano.sdk.wxview.bean.SpecialTopic;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.weltano.sdk.wxview.views.decoration.HorizontalDecoration;

import java.util.List;

public class DiscoverNewsAdapter extends RecyclerView.Adapter {

    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_HEAD = 1;
    private static final int VIEW_TYPE_NEWS = 2;

    private Context mContext = null;
    /**
     * Holds the caller's list by reference, so changes its owner makes to that list appear after a
     * notify.
     */
    private List<Information> mData = null;
    private List<SpecialTopic> mTopicList = null;

    public DiscoverNewsAdapter(Context context, List<Information> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {
            case VIEW_TYPE_HEAD: {
                return new HeadViewHolder(mContext, LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_discover_head, parent, false));
            }
            case VIEW_TYPE_NEWS: {
                return new NewsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.txws_travel_recycler_home_news, parent, false));
            }
        }
        // Only reached for a type other than the two above, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // News rows are offset by the header: position 1 reads mData index 0, so with three items
        // positions 1 to 3 read indices 0 to 2.
        if (holder instanceof HeadViewHolder) {
            ((HeadViewHolder) holder).bindView(mContext, mTopicList);
        } else if (holder instanceof NewsViewHolder) {
            ((NewsViewHolder) holder).bindView(mContext, position, mData.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (mData != null) {
            size = mData.size();
        }
        // One row is added for the header, so a null or empty list still yields one row.
        return size + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0 ? VIEW_TYPE_HEAD : VIEW_TYPE_NEWS);
    }

    public void setTopicList(List<SpecialTopic> topicList) {
        mTopicList = topicList;
        // Only row 0 is rebound, which rebuilds the topic strip without touching the news rows.
        notifyItemChanged(0);
    }

    public List<SpecialTopic> getTopicList() {
        return mTopicList;
    }

    /**
     * Header row: a horizontal topic strip and two shortcut buttons that route to the top and
     * travel pages.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RecyclerView mRecyclerView = null;
        private Context mContext = null;

        private HeadViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            mRecyclerView = itemView.findViewById(R.id.recyclerview);
            itemView.findViewById(R.id.tv_top).setOnClickListener(this);
            itemView.findViewById(R.id.tv_travel).setOnClickListener(this);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.addItemDecoration(new HorizontalDecoration(0, 6));
        }

        public void bindView(Context context, List<SpecialTopic> topicList) {
            // A null or empty list leaves the existing strip unchanged; otherwise each bind builds
            // a new SpecialTopicAdapter.
            if (topicList != null && topicList.size() > 0) {
                mRecyclerView.setAdapter(new SpecialTopicAdapter(context, topicList));
            }
        }

        @Override
        public void onClick(View v) {
            // Rapid repeated taps are dropped before routing.
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }

            int id = v.getId();
            if (R.id.tv_top == id) {
                ARouter.getInstance().build("/info/top")
                        .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        .navigation(mContext);
            } else if (R.id.tv_travel == id) {
                ARouter.getInstance().build("/info/travel")
                        .withTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        .navigation(mContext);
            }
        }
    }

}
