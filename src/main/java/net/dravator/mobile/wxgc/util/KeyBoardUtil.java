/*
 * Static helpers show or hide the soft keyboard through InputMethodManager, and an instance
 * watches one activity for the keyboard. The constructor adds a global layout listener to the
 * content view. On each layout pass it compares the visible window frame with the root height and
 * calls the listener only when the shown or hidden state flips. The listener may be set after
 * construction; flips before that only update the stored state.
 */
package net.dravator.mobile.wxgc.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard; an instance watches a screen and tells when the keyboard
 * shows or hides.
 */
public class KeyBoardUtil {

    /**
     * Told when the keyboard shows (with its height) or hides.
     */
    public interface KeyboardChangeListener {
        void onKeyboardShow(int keyboardSize);

        void onKeyboardHide();
    }

    /**
     * Starts false, so the first event an instance reports is a show.
     */
    private KeyboardChangeListener mListener;
    private boolean mShowing;

    public KeyBoardUtil(Activity activity) {
        final View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                int screenHeight = content.getRootView().getHeight();
                // The part of the root below the visible frame counts as keyboard height; a 2000
                // px root with the frame ending at 1200 gives 800, above the 500 threshold, so the
                // keyboard counts as shown.
                int keyboardHeight = screenHeight - visible.bottom;
                // More than a quarter of the screen hidden means the keyboard is up.
                boolean showing = keyboardHeight > screenHeight / 4;
                // Reporting only state changes keeps the many layout passes from repeating the
                // same event.
                if (showing != mShowing) {
                    mShowing = showing;
                    if (mListener != null) {
                        if (showing) {
                            mListener.onKeyboardShow(keyboardHeight);
                        } else {
                            mListener.onKeyboardHide();
                        }
                    }
                }
            }
        });
    }

    public void setOnKeyboardChangeListener(KeyboardChangeListener listener) {
        mListener = listener;
    }

    public static void openKeybord(EditText editText, Context context) {
        // Focus is requested first because showSoftInput acts on the view that holds input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding needs the window token of a view in that window; flag 0 hides the keyboard
            // however it was opened.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Closes the keyboard of the screen that context is (or belongs to).
     */
    public static void closeKeybord(Context context) {
        // Only an activity has a window to look in, so any other context does nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        // With no focused view, the decor view still supplies the window's token.
        if (focus == null) {
            focus = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
