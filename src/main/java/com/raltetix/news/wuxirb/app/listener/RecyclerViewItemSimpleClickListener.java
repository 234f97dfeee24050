package com.raltetix.news.wuxirb.app.listener;

import me.jessyan.armscomponent.commonres.base.RecyclerViewItemClick;

/**
 * Item click of the app's own adapters; the same callback as RecyclerViewItemClick.
 */
public interface RecyclerViewItemSimpleClickListener<T> extends RecyclerViewItemClick<T> {
}
