/*
 * A lazily created singleton that hides or toggles the soft keyboard through a cached
 * InputMethodManager. The manager is looked up from the Context of the first call and reused
 * afterwards, so later context arguments are not used.
 */
package net.dravator.mobile.wxgc.util;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

public class KeyboardManager {


    private static KeyboardManager softKeyboardManager;
    private InputMethodManager inputMethodManager;

    private KeyboardManager() {
    }

    /**
     * The instance is created on the first call and returned on every later call.
     */
    public static KeyboardManager getStance() {
        if(softKeyboardManager==null){
            softKeyboardManager = new KeyboardManager();
        }
        return softKeyboardManager;
    }

    public void hidenSoftKeyboard(Context context, IBinder windowToken){
        if(inputMethodManager == null){
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Flags 0 puts no condition on hiding the keyboard for this window token.
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }

    public void showSoftKeyboard(Context context, IBinder windowToken){
        if(inputMethodManager == null){
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // windowToken is not used here; toggleSoftInput flips the current keyboard state.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
