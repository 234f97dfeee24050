/*
 * Callback for a tap on a list row, given the tapped view and its position.
 */
package com.luck.picture.lib.listener;

import android.view.View;

/**
 * 列表项点击
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
