/*
 * Small dialog showing one tappable line of HTML-formatted text. Tapping it calls onSure on the
 * optional listener and then dismisses; touching outside also cancels the dialog. The view is
 * built in the constructor with default text, so setToastTxt can replace it at any time
 * afterwards.
 */
package com.dravator.xinhuasdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;

public class DialogBindPhoneToast extends Dialog {
    private Context context;
    private TextView tvTitle;
    private OnActionBtnClickListener actionBtnClickListener;

    public DialogBindPhoneToast(Context context) {
        this(context, R.style.user_default_dialog);
    }

    public DialogBindPhoneToast(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setContentView(R.layout.dialog_bind_phone_layout);
        // This one text view is both the message and the tap target.
        tvTitle = (TextView) window.findViewById(R.id.tv_sure);
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionBtnClickListener != null) {
                    actionBtnClickListener.onSure();
                }
                // Dismissing after the callback closes the dialog even when no listener is set.
                dismiss();
            }
        });
        setCanceledOnTouchOutside(true);
        setToastTxt(null);
    }

    public void setToastTxt(String txt) {
        // Null restores the default prompt; any other string, even an empty one, is shown as
        // given, with HTML tags rendered through Html.fromHtml.
        if (txt == null) {
            txt = "您没绑定手机号！<u>去绑定</u>";
        }
        tvTitle.setText(Html.fromHtml(txt));
    }

    public OnActionBtnClickListener getActionBtnClickListener() {
        return actionBtnClickListener;
    }

    public void setActionBtnClickListener(OnActionBtnClickListener listener) {
        this.actionBtnClickListener = listener;
    }

    public interface OnActionBtnClickListener {
        void onSure();

        void onCancel();
    }

}
