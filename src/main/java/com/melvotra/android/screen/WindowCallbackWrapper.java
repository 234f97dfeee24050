/*
 * Window.Callback decorator that forwards every callback unchanged to the wrapped instance, with
 * two additions. A back-key press is recorded through ActionRecorder before it is passed on. Each
 * touch event is passed on first and then reported to GestureTracker, together with whether it was
 * consumed. The view is held weakly, and getWrapped lets ViewUtils.isDialogCallback see the real
 * callback behind the wrapper.
 */
package com.melvotra.android.screen;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.melvotra.android.util.AppLog;

import java.lang.ref.WeakReference;

public class WindowCallbackWrapper implements Window.Callback {
    private final Window.Callback wrapped;
    /**
     * Weak, so the wrapper does not keep the window's view alive. Touch reporting stops once the
     * view has been collected.
     */
    private final WeakReference<View> viewRef;

    /**
     * Each method calls the wrapped callback without a null check, so callback must be non-null.
     */
    WindowCallbackWrapper(Window.Callback callback, View view) {
        wrapped = callback;
        viewRef = new WeakReference<View>(view);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is recorded, so one press and release gives one back action. It is
        // recorded even if the wrapped callback then ignores the key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                event.getAction() == KeyEvent.ACTION_DOWN){
            ActionRecorder.getInstance().recordNamedAction(ActionType.ACTION_NAVIGATION_BACK, System.currentTimeMillis(), "");
        }
        return wrapped.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return wrapped.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Dispatch comes before tracking so that GestureTracker receives the consumed result. That
        // result is returned untouched, so event handling is unchanged.
        boolean ifConsumed = wrapped.dispatchTouchEvent(event);
        AppLog.debug("click", "dispatch touchevent:" + event.toString() + ", ifConsumed:" + ifConsumed);
        if (viewRef != null && viewRef.get() != null) {
            GestureTracker.getInstance().onTouch(event, viewRef.get(), ifConsumed);
        }
        return ifConsumed;
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return wrapped.dispatchTrackballEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return wrapped.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return wrapped.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return wrapped.onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return wrapped.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return wrapped.onPreparePanel(featureId, view, menu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return wrapped.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return wrapped.onMenuItemSelected(featureId, item);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        wrapped.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onContentChanged() {
        wrapped.onContentChanged();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        wrapped.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onAttachedToWindow() {
        wrapped.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        wrapped.onDetachedFromWindow();
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        wrapped.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return wrapped.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return wrapped.onSearchRequested(searchEvent);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return wrapped.onWindowStartingActionMode(callback);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return wrapped.onWindowStartingActionMode(callback, type);
    }

    @Override
    public void onActionModeStarted(android.view.ActionMode actionMode) {
        wrapped.onActionModeStarted(actionMode);
    }

    @Override
    public void onActionModeFinished(android.view.ActionMode actionMode) {
        wrapped.onActionModeFinished(actionMode);
    }

    /**
     * Used to look behind the wrapper at the real callback, for example to recognise a dialog.
     */
    public Window.Callback getWrapped() {
        return wrapped;
    }
}
