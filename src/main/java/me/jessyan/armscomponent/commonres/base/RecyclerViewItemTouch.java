/*
 * Callback for touch events on a list row, with the raw MotionEvent.
 */
package me.jessyan.armscomponent.commonres.base;

import android.view.MotionEvent;
import android.view.View;

public interface RecyclerViewItemTouch<T> {
    void onItemTouch(int position, T data, View view, MotionEvent motionEvent);
}
