/*
 * Shows short toasts through the application context singleton, and does nothing when that context
 * is not set.
 */
package mobile.xinhuamm.common.util;

import android.widget.Toast;

import com.dravator.xinhuasdk.HAppContext;

/**
 * Short toasts shown through the application context.
 */
public class HToast {

    public static void showShort(String message) {
        // A null text is also dropped, so callers may pass a server message that might be missing.
        if (message == null || HAppContext.getInstance() == null) {
            return;
        }
        Toast.makeText(HAppContext.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        if (HAppContext.getInstance() == null) {
            return;
        }
        Toast.makeText(HAppContext.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }
}
