/*
 * Builds the dialog's layout in code: a title, a message, and a row with cancel on the left and
 * sure on the right, each half the row's width. setDigViewTxt sets up two-button mode and
 * setDigShowOneBtn one-button mode with cancel hidden; both route presses through the one onClick.
 * Neither button dismisses the dialog when an action listener is set, so that listener must
 * dismiss it.
 */
package com.dravator.xinhuasdk.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirm dialog: a title, a message and a sure/cancel pair of buttons, or one button. The
 * buttons go to the action listener; the dialog stays open until the listener dismisses it.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Look of the dialog.
     */
    public enum DialogType {
        REMIND
    }

    /**
     * Told which button was pressed.
     */
    public interface OnActionBtnClickListener {
        void onSure();

        void onCancel();
    }

    private final TextView mTitle;
    private final TextView mMessage;
    private final TextView mSureBtn;
    private final TextView mCancelBtn;
    private OnActionBtnClickListener mActionBtnClickListener;
    /**
     * Set only in one-button mode; setDigViewTxt clears it so it doesn't fire after a switch back
     * to two buttons.
     */
    private View.OnClickListener mOneBtnClickListener;

    public ConfirmDialog(Context context) {
        super(context);
        // Has to run before setContentView; Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding / 2);

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setGravity(Gravity.CENTER);
        root.addView(mTitle);

        mMessage = new TextView(context);
        mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setPadding(0, padding, 0, padding);
        root.addView(mMessage);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mCancelBtn = makeButton(context, buttons, padding);
        mSureBtn = makeButton(context, buttons, padding);
        root.addView(buttons);
        // The dialog is 80% of the screen width, e.g. 864px on a 1080px-wide screen.
        setContentView(root, new ViewGroup.LayoutParams((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView makeButton(Context context, LinearLayout parent, int padding) {
        TextView button = new TextView(context);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, padding / 2, 0, padding / 2);
        // Both buttons share the dialog as listener; onClick tells them apart by identity.
        button.setOnClickListener(this);
        // Width 0 with weight 1 splits the row evenly; with cancel gone, sure takes the whole row.
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /**
     * @param showTitle   whether the title line is shown
     * @param showMessage whether the message is shown
     */
    public void setDigShowStyle(DialogType type, boolean showTitle, boolean showMessage) {
        // Only the visibility of title and message changes; texts and listeners stay as they were.
        mTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        mMessage.setVisibility(showMessage ? View.VISIBLE : View.GONE);
    }

    public void setDigViewTxt(String title, String message, String sureText, String cancelText) {
        mTitle.setText(title);
        mMessage.setText(message);
        mSureBtn.setText(sureText);
        mCancelBtn.setText(cancelText);
        mCancelBtn.setVisibility(View.VISIBLE);
        mOneBtnClickListener = null;
    }

    /**
     * One button only; a press goes to listener, then to the action listener's onSure.
     */
    public void setDigShowOneBtn(String title, String message, String btnText, View.OnClickListener listener) {
        mTitle.setText(title);
        mMessage.setText(message);
        mSureBtn.setText(btnText);
        // Cancel text from an earlier setDigViewTxt stays but is not shown.
        mCancelBtn.setVisibility(View.GONE);
        mOneBtnClickListener = listener;
    }

    public void setActionBtnClickListener(OnActionBtnClickListener listener) {
        mActionBtnClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == mSureBtn) {
            // The one-button listener runs first, then onSure; with neither set, a press on sure
            // does nothing and the dialog stays open.
            if (mOneBtnClickListener != null) {
                mOneBtnClickListener.onClick(v);
            }
            if (mActionBtnClickListener != null) {
                mActionBtnClickListener.onSure();
            }
        } else if (v == mCancelBtn) {
            if (mActionBtnClickListener != null) {
                mActionBtnClickListener.onCancel();
            } else {
                dismiss();
            }
        }
    }
}
