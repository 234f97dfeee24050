/*
 * Works the soft keyboard through the window and InputMethodManager. One helper judges from the
 * window's visible frame whether the keyboard is up. The other two hide it using an input field's
 * window token, one of them only when a touch lands outside the focused EditText.
 */
package com.raltetix.news.wuxirb.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows and hides the soft keyboard.
 */
public class KeybordUtils {

    /**
     * True while the soft keyboard covers part of the activity's window.
     */
    public static boolean isSoftInputShow(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        // Treats the keyboard as shown when more than a quarter of the decor view lies below the
        // visible frame. On a 2000 px view, a visible bottom of 1200 hides 800 px, more than 500.
        return decorView.getHeight() - visible.bottom > decorView.getHeight() / 4;
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Hides the keyboard when the touch falls outside the focused input field.
     */
    public static void hideKeyboard(MotionEvent event, View focusView, Activity activity) {
        // Focus on anything other than an EditText leaves the keyboard alone.
        if (!(focusView instanceof EditText)) {
            return;
        }
        int[] location = new int[2];
        focusView.getLocationInWindow(location);
        // The comparisons are strict, so a touch exactly on the field's edge counts as outside and
        // hides the keyboard.
        boolean inside = event.getX() > location[0] && event.getX() < location[0] + focusView.getWidth()
                && event.getY() > location[1] && event.getY() < location[1] + focusView.getHeight();
        if (!inside) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }
}
