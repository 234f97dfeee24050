package com.weltano.sdk.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * 提示对话框 of the SDK: a message with a positive and a negative button, built with Builder.
 */
public class TxwsDialog {

    public static class Builder extends AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
