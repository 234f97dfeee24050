/*
 * Shows a confirmation prompt with a title, a message and two labelled buttons, each tied to an
 * optional callback. Values are set on the instance through its setters or gathered with the
 * nested Builder, and onViewCreated copies them into the inflated layout, so they have to be set
 * before the dialog is shown. Each button runs its callback and then dismisses; the close icon
 * dismisses without calling either.
 */
package com.raltetix.news.wuxirb.app.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.raltetix.news.wuxirb.R;

public class PromptDialog extends DialogFragment {

    private String title;
    private String content;
    private String cancel;
    private String ok;
    private OnCancelListener onCancelListener;
    private OnOkListener onOkListener;

    /**
     * Inflated layout kept so onViewCreated can look up its child views.
     */
    private View dialogView;



    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle savedInstanceState) {
        dialogView = _inflater.inflate(R.layout.dialog_besure_layout, _container, false);
        return dialogView;
    }

    @Override
    public void onViewCreated(View _view, Bundle savedInstanceState) {
        super.onViewCreated(_view, savedInstanceState);

        // Unlike the two text buttons, the close icon dismisses without notifying either listener.
        ImageView imgDialogSignOutClose = dialogView.findViewById(R.id.imgDialogSignOutClose);
        imgDialogSignOutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        TextView tvDialogTitle = dialogView.findViewById(R.id.tvDialogBesureTitle);
        // Title, content and button labels are never defaulted, so any that were not set leave
        // their text views empty.
        tvDialogTitle.setText(title);

        TextView tvDialogContent = dialogView.findViewById(R.id.tvDialogBesureContent);
        tvDialogContent.setText(content);

        TextView tvCancel = dialogView.findViewById(R.id.tvDialogBesureCancle);
        tvCancel.setText(cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // The listener is optional and, when present, runs before dismiss.
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
                dismiss();
            }
        });

        TextView tvOk = dialogView.findViewById(R.id.tvDialogBesureOk);
        tvOk.setText(ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (onOkListener != null) {
                    onOkListener.onOk();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame; it is applied in onResume, when getDialog() returns the dialog whose
        // window is changed.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    public void setTitle(String _title) {
        title = _title;
    }

    public void setContent(String _content) {
        content = _content;
    }

    public void setCancel(String _cancel) {
        cancel = _cancel;
    }

    public void setOk(String _ok) {
        ok = _ok;
    }

    public void setOnCancelListener(OnCancelListener _onCancelListener) {
        onCancelListener = _onCancelListener;
    }

    public void setOnOkListener(OnOkListener _onOkListener) {
        onOkListener = _onOkListener;
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnOkListener {
        void onOk();
    }

    /**
     * Collects the same six values and copies them onto a new PromptDialog in build(); calling
     * build more than once yields separate dialogs that share the same listener objects.
     */
    public static class Builder {
        private String title;
        private String content;
        private String cancel;
        private String ok;
        private OnCancelListener onCancelListener;
        private OnOkListener onOkListener;

        public PromptDialog build() {
            PromptDialog dialog = new PromptDialog();
            dialog.setCancel(cancel);
            dialog.setContent(content);
            dialog.setOk(ok);
            dialog.setTitle(title);
            dialog.setOnCancelListener(onCancelListener);
            dialog.setOnOkListener(onOkListener);

            return dialog;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getContent() {
            return content;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public String getCancel() {
            return cancel;
        }

        public Builder setCancel(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public String getOk() {
            return ok;
        }

        public Builder setOk(String ok) {
            this.ok = ok;
            return this;
        }

        public OnCancelListener getOnCancelListener() {
            return onCancelListener;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public OnOkListener getOnOkListener() {
            return onOkListener;
        }

        public Builder setOnOkListener(OnOkListener onOkListener) {
            this.onOkListener = onOkListener;
            return this;
        }


    }
}
