/*
 * Shows a confirmation dialog from an inflated layout, with a message, an OK button that runs an
 * optional callback, and a cancel button. The setters or the Builder store the message and
 * callback in fields before show, and onViewCreated applies them to the view. onResume makes the
 * window background transparent so only the layout's own drawing shows.
 */
package com.raltetix.news.wuxirb.app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.raltetix.news.wuxirb.R;

public class PermissionDialog extends DialogFragment {

    private View dialogView;
    private String content;
    private OnOkListener onOkListener;

    public PermissionDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogView = inflater.inflate(R.layout.dialog_permission_layout, container, false);
        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            // A touch outside does not close it.
            getDialog().setCanceledOnTouchOutside(false);
        }
        TextView tvContent = view.findViewById(R.id.tv_content);
        // Null or empty content keeps the text defined in the layout.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        // The callback runs before dismiss and only for OK; cancel never calls it.
        view.findViewById(R.id.tv_ok).setOnClickListener(v -> {
            if (onOkListener != null) {
                onOkListener.onOk();
            }
            dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            this.onDestroy();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            // Done in onResume, when the dialog's window exists; getWindow is assumed non-null
            // once getDialog is.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setOnOkListener(OnOkListener onOkListener) {
        this.onOkListener = onOkListener;
    }

    /**
     * Builds a new dialog on each build call from the held content and listener; the getters
     * return the builder's current values.
     */
    public static class Builder {
        private String content;
        private OnOkListener onOkListener;

        public PermissionDialog build() {
            PermissionDialog permissionDialog = new PermissionDialog();
            permissionDialog.setContent(content);
            permissionDialog.setOnOkListener(onOkListener);
            return permissionDialog;
        }

        public String getContent() {
            return content;
        }

        public OnOkListener getOnOkListener() {
            return onOkListener;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setOnOkListener(OnOkListener onOkListener) {
            this.onOkListener = onOkListener;
            return this;
        }
    }

    public interface OnOkListener {
        void onOk();
    }
}
