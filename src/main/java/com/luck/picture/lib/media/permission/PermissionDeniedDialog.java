package com.luck.picture.lib.media.permission;

import android.content.Context;

import com.luck.picture.lib.media.widget.DeleteOprationDialog;

/**
 * 权限被拒提示框: the confirmation dialog with a title, the message and two buttons.
 */
public class PermissionDeniedDialog extends DeleteOprationDialog {

    public PermissionDeniedDialog(Context context, CharSequence title, CharSequence message) {
        super(context, title, message);
    }
}
