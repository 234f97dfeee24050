/*
 * Dialog pinned to the bottom of the screen with two action buttons and a cancel button. The
 * window is set up inside the constructor, so the buttons exist and setBtnText can be called right
 * after construction. Top and bottom taps go to the optional OnActionBtnClickListener and leave
 * the dialog open, so the listener has to dismiss it if needed; the cancel button dismisses
 * directly.
 */
package com.dravator.xinhuasdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.dravator.xinhuasdk.R;

public class BottomChooseDialog extends Dialog implements View.OnClickListener {
    private OnActionBtnClickListener actionBtnClickListener;
    private Button btnTop;
    private Button btnBottom;
    private Button btnCancel;

    public BottomChooseDialog(Context context) {
        this(context, R.style.user_default_dialog);
    }

    public BottomChooseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        // Clearing the decor view's padding, together with MATCH_PARENT width, lets the content
        // reach both edges of the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        // The layout must be set before the findViewById calls below, which search the window's
        // content.
        window.setContentView(R.layout.bottom_choose_dialog_layout);
        btnTop = (Button) window.findViewById(R.id.btnTop);
        btnTop.setOnClickListener(this);
        btnBottom = (Button) window.findViewById(R.id.btnBottom);
        btnBottom.setOnClickListener(this);
        btnCancel = (Button) window.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
    }

    public void setBtnText(String topText, String bottomText) {
        btnTop.setText(topText);
        btnBottom.setText(bottomText);
    }

    @Override
    public void onClick(View v) {
        // One listener object serves all three buttons, so the view id picks the action; clicks
        // from any other view are ignored.
        if (v.getId() == R.id.btnTop) {
            if (actionBtnClickListener != null) {
                actionBtnClickListener.onBtnTopClick();
            }
        } else if (v.getId() == R.id.btnBottom) {
            if (actionBtnClickListener != null) {
                actionBtnClickListener.onBtnBottomClick();
            }
        } else if (v.getId() == R.id.btnCancel) {
            dismiss();
        }
    }

    public interface OnActionBtnClickListener {
        void onBtnTopClick();

        void onBtnBottomClick();
    }

    public void setActionBtnClickListener(OnActionBtnClickListener listener) {
        this.actionBtnClickListener = listener;
    }
}
