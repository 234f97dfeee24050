/*
 * Holds a Window or PopupWindow and its root view through weak references. At construction it
 * captures the Window's callback or the popup's touch interceptor. Getters return null once the
 * referenced object is collected, and getWindow also returns null when the target is not a Window.
 */
package com.melvotra.android.screen;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import com.melvotra.android.util.ReflectionUtils;

import java.lang.ref.WeakReference;

public class WindowTarget {
    private final WeakReference targetRef;
    private final WeakReference viewRef;
    private WeakReference<Window.Callback> callback;
    public View.OnTouchListener touchListener;

    /**
     * A null window still gets weak references to null and to the root view, but no callback or
     * listener is captured; setCallback can replace the callback later.
     */
    WindowTarget(Object window,View rootView) throws Exception {
        targetRef = new WeakReference(window);
        viewRef = new WeakReference(rootView);
        if(window==null){
            return;
        }
        if(window instanceof Window) {
            callback = new WeakReference<Window.Callback>(((Window)window).getCallback());
        }else if(window instanceof PopupWindow){
            touchListener = (View.OnTouchListener) ReflectionUtils.readFieldValue(window,"mTouchInterceptor");
        }
    }
    public View getView() {
        return (View)viewRef.get();
    }
    public Window getWindow() {
        Object window = targetRef.get();
        if(window instanceof Window){
            return (Window)window;
        }
        return null;
    }

    public boolean isWindowDialog(){
        // True only for a live Window whose stored callback ViewUtils counts as a dialog callback.
        if(targetRef.get() instanceof Window && ViewUtils.isDialogCallback(getCallback())){
            return true;
        }
        return false;

    }

    public Object getTarget(){
        return targetRef.get();
    }

    public void setCallback(Window.Callback callback){
        this.callback = new WeakReference<Window.Callback>(callback);
    }

    public Window.Callback getCallback(){
        return this.callback == null ? null : this.callback.get();
    }

}
