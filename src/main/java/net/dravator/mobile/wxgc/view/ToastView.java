package net.dravator.mobile.wxgc.view;

import android.widget.Toast;

import net.dravator.mobile.wxgc.WXGCApp;

/**
 * Short toast over any screen of the app.
 */
public class ToastView {

    public static void showToast(String message) {
        if (message == null || WXGCApp.getInstance() == null) {
            return;
        }
        Toast.makeText(WXGCApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
