/*
 * Shows a centred, full-width confirmation dialog with Cancel and OK buttons and reports the
 * choice to an optional listener. The constructor builds the window and wires both buttons
 * straight away, so the listener can be set at any time before a tap. Cancel dismisses the dialog
 * before calling onCancel. OK only calls onBtnOkClick and leaves the dialog open for the listener
 * to dismiss.
 */
package net.dravator.mobile.wxgc.view.pic9;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import net.dravator.mobile.wxgc.R;

public class VerifyPhoneDialog extends Dialog implements View.OnClickListener {
    private TextView tvCancel;
    private TextView tvOk;
    private OnActionBtnClickListener onActionBtnClickListener;

    public VerifyPhoneDialog(Context context) {
        this(context, R.style.user_default_dialog);
    }

    public VerifyPhoneDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialog_anim);
        // Decor padding is cleared so the MATCH_PARENT width set below is not inset by the
        // window's default padding.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setContentView(R.layout.dialog_verifyphone);

        tvCancel = (TextView) window.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(this);

        tvOk = (TextView) window.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // With no listener set, Cancel still dismisses the dialog but OK does nothing.
        if (v.getId() == R.id.tvCancel) {
            dismiss();
            if (onActionBtnClickListener != null) {
                onActionBtnClickListener.onCancel();
            }
        } else if (v.getId() == R.id.tvOk) {
            if (onActionBtnClickListener != null) {
                onActionBtnClickListener.onBtnOkClick();
            }
        }
    }


    public interface OnActionBtnClickListener {

        void onBtnOkClick();

        void onCancel();

    }

    public void setActionBtnClickListener(OnActionBtnClickListener onActionBtnClickListener) {
        this.onActionBtnClickListener = onActionBtnClickListener;
    }
}
