package com.raltetix.news.wuxirb.app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long press on an item of a list.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}
