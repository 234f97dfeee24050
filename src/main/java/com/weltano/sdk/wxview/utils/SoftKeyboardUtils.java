/*
 * Static helpers that toggle, show or hide the soft keyboard through the system
 * InputMethodManager. Each does nothing when the service lookup returns null.
 */
package com.weltano.sdk.wxview.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtils {

    public static void toggleSoftInput(Context context) {

        InputMethodManager im = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (im != null) {

            // Hides the keyboard if it is shown and shows it if it is hidden. HIDE_NOT_ALWAYS
            // leaves a keyboard that was shown with SHOW_FORCED.
            im.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }

    public static void showSoftInput(Context context,View view){

        InputMethodManager im = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (im != null){

            im.showSoftInput(view,InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Context context,View view){

        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (im != null){

            // Hiding goes by the view's window token, so the view should be attached to a window
            // when this runs.
            im.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.RESULT_UNCHANGED_SHOWN);
        }
    }
}
