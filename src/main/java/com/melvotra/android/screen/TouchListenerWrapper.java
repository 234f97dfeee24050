/*
 * Wraps an existing touch listener so that every touch is also passed to GestureTracker, without
 * changing whether the event is consumed.
 */
package com.melvotra.android.screen;

import android.view.MotionEvent;
import android.view.View;

import com.melvotra.android.util.AppLog;

import java.lang.ref.WeakReference;

class TouchListenerWrapper implements View.OnTouchListener{
    private final View.OnTouchListener delegate;
    /**
     * Held weakly so the wrapper does not keep the view alive; GestureTracker receives null once
     * the view is collected.
     */
    private final WeakReference<View> viewRef;

    TouchListenerWrapper(View.OnTouchListener listener, View view){
        this.delegate = listener;
        this.viewRef = new WeakReference<>(view);
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AppLog.debug("click", "touch view:"+v.getClass().getSimpleName());
        boolean result = false;
        if(delegate != null) result = delegate.onTouch(v, event);
        GestureTracker.getInstance().onTouch(event, viewRef.get(), result);
        return result;
    }
}
