/*
 * Builds a vertical list of groups, each row holding its own horizontal RecyclerView of the
 * group's accounts. The outer list is held as a mutable list that callers fill through getmData or
 * swap with setmData. Each bind builds a fresh horizontal layout manager and a fresh
 * ItemPublicRecommendAdapter for the row, copies the group's beans into it and attaches it to the
 * row's inner RecyclerView.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberBean;
import com.raltetix.news.wuxirb.mvp.model.bean.PublicNumberGroupBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

public class PublicRecommendAdapter extends RecyclerView.Adapter<PublicRecommendAdapter.PublicRecommendHolder> {

    /**
     * Backing list of groups. It is created empty, so getItemCount works before any data arrives,
     * and callers add to it in place.
     */
    private List<PublicNumberGroupBean> mData= new ArrayList<>();

    private Context context;

    public PublicRecommendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public PublicRecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_recommend_layout, parent, false);
        return new PublicRecommendHolder(inflate);
    }

    @Override
    public void onBindViewHolder(PublicRecommendHolder holder, int position) {
        // Each bind creates a new layout manager and inner adapter instead of reusing the recycled
        // row's ones. The inner list is therefore always rebuilt from the current group's beans.
        List<PublicNumberBean> publicNumberBeans = mData.get(position).getPublicNumberBeans();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ItemPublicRecommendAdapter itemPublicRecommendAdapter = new ItemPublicRecommendAdapter(context);
        // The beans are copied into the inner adapter's own list, so later changes to that list do
        // not alter the group bean's list.
        itemPublicRecommendAdapter.getmData().addAll(publicNumberBeans);
        itemPublicRecommendAdapter.setRecyclerViewItemClick(new RecyclerViewItemClick<PublicNumberBean>() {
            @Override
            public void onItemClick(int position, PublicNumberBean data, View v) {
                switch (v.getId()){
                    case R.id.llItemPublicNumberRecommend:
                        break;
                    case R.id.tvItemPublicNumberRecommendSubscribe:
                        break;
                    default:
                        break;
                }
            }
        });
        holder.mRecyclerView.setLayoutManager(linearLayoutManager);
        holder.mRecyclerView.setAdapter(itemPublicRecommendAdapter);
    }

    @Override
    public int getItemCount() {
        // Gives the same count as mData.size(); an empty list yields 0.
        return mData.isEmpty()?0:mData.size();
    }

    class PublicRecommendHolder extends RecyclerView.ViewHolder{

        private RecyclerView mRecyclerView;

        public PublicRecommendHolder(View inflate) {
            super(inflate);
            mRecyclerView = (RecyclerView) inflate.findViewById(R.id.mRecyclerView);
        }

    }

    public List<PublicNumberGroupBean> getmData() {
        return mData;
    }

    /**
     * Replaces the list reference itself. The adapter is not notified, so the caller must refresh
     * the list afterwards.
     */
    public void setmData(List<PublicNumberGroupBean> mData) {
        this.mData = mData;
    }

}
