// Stand-in for PanelSwitchHelper (not served): switches between keyboard, panels and nothing, and reports each switch.
package com.effective.android.panel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.interfaces.listener.OnViewClickListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.IPanelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the activity's PanelSwitchLayout: focusing one of its input fields shows the keyboard, a
 * click on a panel's trigger view shows that panel, and resetState hides both.
 */
public class PanelSwitchHelper {
    private static final String TAG = "PanelSwitchHelper";
    private static final int STATE_NONE = 0;
    private static final int STATE_KEYBOARD = 1;
    private static final int STATE_PANEL = 2;

    private final Activity activity;
    private final Builder builder;
    private final List<EditText> editTexts = new ArrayList<>();
    private final List<IPanelView> panels = new ArrayList<>();
    private int state = STATE_NONE;
    private boolean keyboardVisible;
    /** Set while focus is cleared, so that focus moving on does not show the keyboard again. */
    private boolean hiding;

    private PanelSwitchHelper(Builder builder) {
        this.activity = builder.activity;
        this.builder = builder;
        View content = activity.findViewById(android.R.id.content);
        View layout = findLayout(content);
        collect(layout != null ? layout : content);
        for (EditText editText : editTexts) {
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                for (OnEditFocusChangeListener listener : builder.editFocusChangeListeners) {
                    listener.onFocusChange(v, hasFocus);
                }
                if (hasFocus && !hiding) {
                    showKeyboard(editText);
                }
            });
            editText.setOnClickListener(v -> {
                notifyClick(v);
                showKeyboard(editText);
            });
        }
        for (final IPanelView panel : panels) {
            ((View) panel).setVisibility(View.GONE);
            View trigger = activity.findViewById(panel.getBindingTriggerViewId());
            if (trigger != null) {
                trigger.setOnClickListener(v -> {
                    notifyClick(v);
                    showPanel(panel);
                });
            }
        }
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> checkKeyboard(content));
    }

    private static View findLayout(View view) {
        if (view instanceof PanelSwitchLayout) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findLayout(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void collect(View view) {
        if (view instanceof EditText) {
            editTexts.add((EditText) view);
        }
        if (view instanceof IPanelView) {
            panels.add((IPanelView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Reports the keyboard when the visible part of the window shrinks or grows back. */
    private void checkKeyboard(View content) {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int height = content.getRootView().getHeight() - visible.bottom;
        boolean nowVisible = height > content.getRootView().getHeight() / 5;
        if (nowVisible != keyboardVisible) {
            keyboardVisible = nowVisible;
            for (OnKeyboardStateListener listener : builder.keyboardStateListeners) {
                listener.onKeyboardChange(nowVisible, nowVisible ? height : 0);
            }
        }
    }

    private void notifyClick(View view) {
        for (OnViewClickListener listener : builder.viewClickListeners) {
            listener.onClickBefore(view);
        }
    }

    private void showKeyboard(EditText editText) {
        hidePanels();
        editText.requestFocus();
        inputMethodManager().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        setState(STATE_KEYBOARD, null);
    }

    private void showPanel(IPanelView panel) {
        hideKeyboard();
        hidePanels();
        ((View) panel).setVisibility(View.VISIBLE);
        setState(STATE_PANEL, panel);
    }

    /** Hides the keyboard and any panel. */
    public void resetState() {
        hideKeyboard();
        hidePanels();
        setState(STATE_NONE, null);
    }

    /** Takes a back press while the keyboard or a panel is shown, hiding it; else returns false. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (state == STATE_NONE) {
            return false;
        }
        resetState();
        return true;
    }

    private void hideKeyboard() {
        hiding = true;
        for (EditText editText : editTexts) {
            editText.clearFocus();
            inputMethodManager().hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        hiding = false;
    }

    private void hidePanels() {
        for (IPanelView panel : panels) {
            ((View) panel).setVisibility(View.GONE);
        }
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void setState(int newState, IPanelView panel) {
        if (newState == state && newState != STATE_PANEL) {
            return;
        }
        state = newState;
        if (builder.logTrack) {
            Log.d(TAG, "state " + newState + (panel != null ? " panel " + panel : ""));
        }
        // Only onKeyboard, onPanel and onNone are reported here; this stub never calls
        // onPanelSizeChange, which the library uses to report a change in a panel's size.
        for (OnPanelChangeListener listener : builder.panelChangeListeners) {
            if (newState == STATE_KEYBOARD) {
                listener.onKeyboard();
            } else if (newState == STATE_PANEL) {
                listener.onPanel(panel);
            } else {
                listener.onNone();
            }
        }
    }

    public static class Builder {
        private final Activity activity;
        private final List<OnKeyboardStateListener> keyboardStateListeners = new ArrayList<>();
        private final List<OnEditFocusChangeListener> editFocusChangeListeners = new ArrayList<>();
        private final List<OnViewClickListener> viewClickListeners = new ArrayList<>();
        private final List<OnPanelChangeListener> panelChangeListeners = new ArrayList<>();
        private boolean logTrack;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) {
            keyboardStateListeners.add(listener);
            return this;
        }

        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener listener) {
            editFocusChangeListeners.add(listener);
            return this;
        }

        public Builder addViewClickListener(OnViewClickListener listener) {
            viewClickListeners.add(listener);
            return this;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            panelChangeListeners.add(listener);
            return this;
        }

        /** Whether the content may scroll out of view; this stand-in never moves the content. */
        public Builder contentScrollOutsideEnable(boolean enable) {
            return this;
        }

        /** Whether each switch is written to the log. */
        public Builder logTrack(boolean logTrack) {
            this.logTrack = logTrack;
            return this;
        }

        /** Binds the helper to the activity's views. */
        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(this);
        }
    }
}
