/*
 * Declares a RecyclerView adapter with its own view holder type whose getItemCount always returns
 * zero. A RecyclerView using it therefore shows no rows and never asks it to create or bind one.
 */
package com.raltetix.news.wuxirb.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder> {
    @NonNull
    @Override
    public ChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {

        public ChannelViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
