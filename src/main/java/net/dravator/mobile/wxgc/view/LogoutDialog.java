/*
 * Centered, full-width confirmation dialog with cancel and OK buttons. Cancel dismisses it. OK
 * only calls the registered OnActionBtnClickListener and leaves the dialog open, so the listener's
 * owner decides when to dismiss it.
 */
package net.dravator.mobile.wxgc.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import net.dravator.mobile.wxgc.R;

public class LogoutDialog extends Dialog implements View.OnClickListener {

    private TextView tvCancel;
    private TextView tvOk;
    private OnActionBtnClickListener actionBtnClickListener;

    /**
     * Uses the shared user_default_dialog style.
     */
    public LogoutDialog(Context context) {
        this(context, R.style.user_default_dialog);
    }

    public LogoutDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * Window gravity, animation, padding and size are set before dialog_logout is installed, and
     * both buttons then route to onClick.
     */
    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialog_anim);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setContentView(R.layout.dialog_logout);
        tvCancel = (TextView) window.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(this);
        tvOk = (TextView) window.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id; OK without a listener does nothing.
        if (v.getId() == R.id.tvCancel) {
            dismiss();
        } else if (v.getId() == R.id.tvOk) {
            if (actionBtnClickListener != null) {
                actionBtnClickListener.onBtnOkClick();
            }
        }
    }

    public void setActionBtnClickListener(OnActionBtnClickListener actionBtnClickListener) {
        this.actionBtnClickListener = actionBtnClickListener;
    }

    /**
     * Called when OK is tapped; the dialog stays open.
     */
    public interface OnActionBtnClickListener {
        void onBtnOkClick();
    }
}
