/*
 * Dialog pinned to the bottom edge at full width, built in code as a white vertical column of four
 * centred text buttons, the last reading "取消". All four buttons use this dialog as their click
 * handler: any tap dismisses the dialog first, then each of the first three calls its own
 * callback, while cancel calls none. The dismiss listener set in the constructor passes every
 * closing (button, back key or outside tap) to onDismiss, so one choice produces both its callback
 * and onDismiss.
 */
package net.dravator.mobile.wxgc.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog at the bottom of the screen with three choices and a cancel button. A choice closes the
 * dialog; the listener hears the choice and the closing.
 */
public class BottomChoose2Dialog extends Dialog implements View.OnClickListener {

    /**
     * Told which choice was made, and when the dialog closed.
     */
    public interface OnActionBtnClickListener {
        void onBtnOneClick();

        void onBtnTwoClick();

        void onBtnThreeClick();

        void onDismiss();
    }

    private final TextView btnOne;
    private final TextView btnTwo;
    private final TextView btnThree;
    private final TextView btnCancel;
    private OnActionBtnClickListener actionBtnClickListener;

    /**
     * @param themeResId the dialog's theme, -1 for the default
     */
    public BottomChoose2Dialog(Context context, int themeResId) {
        // -1 selects theme 0, which gives the context's default dialog theme.
        super(context, themeResId == -1 ? 0 : themeResId);
        // Must come before setContentView, since window features are fixed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        btnOne = addButton(context, root);
        btnTwo = addButton(context, root);
        btnThree = addButton(context, root);
        btnCancel = addButton(context, root);
        btnCancel.setText("取消");
        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window spans the full width and is only as tall as its buttons.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (actionBtnClickListener != null) {
                    actionBtnClickListener.onDismiss();
                }
            }
        });
    }

    private TextView addButton(Context context, LinearLayout root) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 14dp of vertical padding converted to pixels for the density, for example 42 px at
        // density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        button.setPadding(0, padding, 0, padding);
        button.setOnClickListener(this);
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    /**
     * Sets the texts of the first three buttons, top to bottom; cancel keeps its own text.
     */
    public void setBtnText(String oneText, String twoText, String threeText) {
        btnOne.setText(oneText);
        btnTwo.setText(twoText);
        btnThree.setText(threeText);
    }

    public void setActionBtnClickListener(OnActionBtnClickListener listener) {
        actionBtnClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes first, so the dialog closes even when no listener is set.
        dismiss();
        if (actionBtnClickListener == null) {
            return;
        }
        // Buttons are told apart by identity; cancel matches none of them and only closes.
        if (v == btnOne) {
            actionBtnClickListener.onBtnOneClick();
        } else if (v == btnTwo) {
            actionBtnClickListener.onBtnTwoClick();
        } else if (v == btnThree) {
            actionBtnClickListener.onBtnThreeClick();
        }
    }
}
