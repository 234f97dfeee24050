/*
 * Callback for a tapped list row, giving its position, item and view.
 */
package me.jessyan.armscomponent.commonres.base;

import android.view.View;

public interface RecyclerViewItemClick<T> {
    void onItemClick(int position, T data, View view);
}
