package me.jessyan.armscomponent.commonres.dialog;

import android.content.Context;

/**
 * Builds the dialogs shared by the app's screens.
 */
public class DialogHelper {

    /**
     * A loading dialog that is not yet shown.
     *
     * @param cancelable whether back and a touch outside close it
     */
    public static ProgresDialog getProgresDialogLocal(Context context, boolean cancelable) {
        ProgresDialog dialog = new ProgresDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
