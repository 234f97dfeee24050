/*
 * Shows a centred, dimmed confirmation dialog with a title, an optional message and OK and Cancel
 * buttons. It reports the user's choice through two optional OnDeleteClickListener callbacks. The
 * constructor inflates the layout, fills or hides the text views and wires both buttons. Setters
 * then change button labels, colours and listeners. Each button calls dismiss() before its
 * listener, so listeners run after the dialog has been asked to close.
 */
package com.luck.picture.lib.media.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.luck.picture.lib.R;

public class DeleteOprationDialog extends Dialog {


    /**
     * Kept so setButtonColor can resolve colour resource ids.
     */
    private Context context;
    private OnDeleteClickListener mOnOprationItemClickListener;
    private OnDeleteClickListener mOnCancelItemClickListener;
    private Button mBtnOk;
    private Button mBtnCancel;


    public DeleteOprationDialog(Context context, final CharSequence title, CharSequence message) {

        // setContentView must run before the findViewById calls below, or they find no views.
        super(context, R.style.dialog_style);
        setContentView(R.layout.ui_dialog_opration_delete);

        TextView textViewTitle = (TextView) findViewById(R.id.textview_message);
        // An empty title keeps the layout's own text rather than clearing it.
        if (!TextUtils.isEmpty(title)) {
            textViewTitle.setText(title);
        }

        TextView tvOperationToast = (TextView) findViewById(R.id.tv_opration_toast);
        // An empty or null message hides the message view entirely instead of showing blank space.
        if (!TextUtils.isEmpty(message)) {

            tvOperationToast.setText(message);
        } else {

            tvOperationToast.setVisibility(View.GONE);
        }
        mBtnOk = (Button) findViewById(R.id.btn_ok);
        mBtnCancel = (Button) findViewById(R.id.btn_cancel);

        // Touching outside closes the dialog without calling the cancel listener, which only the
        // Cancel button triggers.
        setCanceledOnTouchOutside(true);
        this.context = context;

        Window window = getWindow();
        // The attributes are edited and then written back with setAttributes; dimAmount 0.7 only
        // has an effect together with the FLAG_DIM_BEHIND flag added below.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        params.dimAmount = 0.7f;
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnOprationItemClickListener != null) {
                    mOnOprationItemClickListener.onClick();
                }
            }
        });
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnCancelItemClickListener != null) {

                    mOnCancelItemClickListener.onClick();
                }
            }
        });
    }

    public void setButtonOKText(String text) {

        // A null text leaves the current label unchanged; setPositiveName performs no such check.
        if (text != null) {

            mBtnOk.setText(text);
        }
    }

    /**
     * 设置按钮色值
     */
    public void setButtonColor(int color){

        // color is a colour resource id that is resolved through the context; 0 keeps the button's
        // default colour.
        if (color!=0){

            mBtnOk.setTextColor(context.getResources().getColor(color));
        }
    }

    /**
     * Returns only the OK-button listener, not the cancel one.
     */
    public OnDeleteClickListener getMessageItemClickListener() {

        return mOnOprationItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {

        mOnOprationItemClickListener = listener;
    }

    public void setOnCancelClickListener(OnDeleteClickListener listener) {

        mOnCancelItemClickListener = listener;
    }

    public void setPositiveName(String positiveName) {
        mBtnOk.setText(positiveName);
    }

    public void setPositiveTextColor(int resId) {
        // Unlike setButtonColor, the value goes straight to setTextColor, so it is applied as a
        // colour value rather than looked up as a resource.
        mBtnOk.setTextColor(resId);
    }

    public void setNegativeName(String negativeName) {
        mBtnCancel.setText(negativeName);
    }

    public void setNegativeTextColor(int resId) {
        mBtnCancel.setTextColor(resId);
    }

    public void hideTitle() {
        // Hides the same view that received the title in the constructor.
        findViewById(R.id.textview_message).setVisibility(View.GONE);
    }

    public void setMovementMethod() {
        TextView tvMessage = (TextView) findViewById(R.id.tv_opration_toast);
        // A highlight colour of 0 removes the tint on tapped links, and LinkMovementMethod makes
        // clickable spans in the message respond to taps.
        tvMessage.setHighlightColor(0);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Callers subclass this class and implement its single onClick method.
     */
    public static abstract class OnDeleteClickListener {

        public abstract void onClick();
    }
}
