/*
 * Describes one window: its root view held weakly, its bounds, and its WindowManager layout
 * parameters. The window-kind checks are based on the type field of those parameters.
 */
package com.melvotra.android.screen;

import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public class WindowInfo {
    private final WeakReference<View> viewRef;
    final Rect bounds;
    public final WindowManager.LayoutParams params;

    WindowInfo(View view, Rect bounds, WindowManager.LayoutParams params) {
        viewRef = new WeakReference<View>(view);
        this.bounds = bounds;
        this.params = params;
    }

    /**
     * Each check compares params.type exactly, so a TYPE_APPLICATION_PANEL window is neither a sub
     * window nor a main window here. params must be non-null.
     */
    boolean isSubWindow() {
        return (params.type == WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    boolean isMainWindow() {
        return (params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
    }

    IBinder getToken() {
        return params.token;
    }

    boolean isPanelWindow() {
        return (params.type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
    }

    boolean isMainWindowType() {
        return (params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
    }

    public View getView() {
        if (viewRef != null) {
            return viewRef.get();
        } else {
            return null;
        }
    }

    /**
     * Null once the view has been collected.
     */
    Context getContext() {
        if (viewRef.get() == null) {
            return null;
        }
        return viewRef.get().getContext();
    }
}
