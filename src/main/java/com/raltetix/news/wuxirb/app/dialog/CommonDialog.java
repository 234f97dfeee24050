/*
 * Shows an input dialog pinned to the bottom of the screen, with an optional title and a
 * configurable send button, and hands non-blank text to a SubmitListener. The setters or the
 * Builder store the settings in plain fields before show, and onCreateDialog applies them while
 * inflating the layout. A TextWatcher copies the input into inputStr and switches the button
 * between a grey state and the configured look. The send click reads that copy rather than the
 * view, and keyboard handling mirrors the comment dialog.
 */
package com.raltetix.news.wuxirb.app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltetix.news.wuxirb.R;

public class CommonDialog extends DialogFragment{

    private LinearLayout llCommentDialogParent;
    private EditText etDialogCommentInput;

    private TextView tvDialogCommentOk;
    private CommentDialog.SoftListener softListener;
    /**
     * The watcher's copy of the input text; the send click and its blank check use it, and it is
     * emptied after each submit.
     */
    private String inputStr = "";
    private TextView tvTitle;
    private String title;
    private String button;
    /**
     * Background resource applied while the input is non-blank; 0 makes setBackgroundResource
     * remove the background.
     */
    private int buttonBg;
    /**
     * Text colour resource applied while the input is non-blank; 0 falls back to white.
     */
    private int buttonColor;
    /**
     * Fixed input height in pixels; 0 leaves the layout height.
     */
    private int height;
    private SubmitListener submitListener;

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // An IllegalStateException from the transaction is printed and swallowed, and the
            // dialog then does not appear.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public int getHeight(){
        if (llCommentDialogParent != null){
            return llCommentDialogParent.getHeight();
        }
        return 0;
    }

    @Override
    public void dismiss() {
        // Uses dismissAllowingStateLoss so that the submit path can close the dialog even after
        // the host's state was saved.
        dismissAllowingStateLoss();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog mDialog = new Dialog(getActivity(), R.style.CommentDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_common);
        etDialogCommentInput = mDialog.findViewById(R.id.etDialogCommentInput);
        llCommentDialogParent = mDialog.findViewById(R.id.llCommentDialogParent);
        tvDialogCommentOk = mDialog.findViewById(R.id.tvDialogCommentOk);
        tvTitle = mDialog.findViewById(R.id.tv_title);
        // A null or empty title hides the title view entirely, and a null or empty label keeps the
        // layout's button text.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(button)){
            tvDialogCommentOk.setText(button);
        }
        tvDialogCommentOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no SubmitListener the button does nothing and the dialog stays open. With
                // one, whitespace-only input such as three spaces is ignored, while other input is
                // passed untrimmed.
                if (submitListener != null){
                    if (TextUtils.isEmpty(inputStr.trim()))return;
                    submitListener.submit(inputStr);
                    // Only the copy is reset here; the EditText keeps its text unless clearText is
                    // called.
                    inputStr = "";
                    dismiss();
                }
            }
        });
        if (height != 0){
            // Sets a fixed height, unlike the comment dialog, which only caps the height.
            etDialogCommentInput.setHeight(height);
        }

        etDialogCommentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing "a" makes inputStr "a", which trims to length 1 and applies buttonBg with
                // buttonColor or white. Deleting it trims to 0 and brings back the grey
                // bg_attentioned look. Until the first edit the button keeps the layout's styling.
                inputStr = s.toString();
                if (inputStr.trim().length() == 0){
                    tvDialogCommentOk.setBackgroundResource(R.drawable.bg_attentioned);
                    tvDialogCommentOk.setTextColor(getResources().getColor(R.color.cccc));
                }else{
                    tvDialogCommentOk.setBackgroundResource(buttonBg);
                    tvDialogCommentOk.setTextColor(getResources().getColor(buttonColor != 0 ? buttonColor : R.color.white));
                }
            }
        });
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.alpha = 1.0f; // 透明度
            lp.dimAmount = 0.0f; // 黑暗度
            window.setAttributes(lp);
            // Pinned to the bottom at full width; dimAmount 0 with FLAG_DIM_BEHIND means nothing
            // behind is darkened.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setSoftKeyboard();
        return mDialog;
    }

    /**
     * Works only after onCreateDialog has found the input. Setting empty text runs the watcher,
     * which empties inputStr and greys the button.
     */
    public void clearText(){
        etDialogCommentInput.setText("");
    }

    private void setSoftKeyboard() {
        // 弹窗同时弹出键盘
        etDialogCommentInput.setFocusable(true);
        etDialogCommentInput.setFocusableInTouchMode(true);
        etDialogCommentInput.requestFocus();
        etDialogCommentInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm != null && imm.showSoftInput(etDialogCommentInput, 0)) {
                    if (softListener != null) softListener.showSoft(true);
                    etDialogCommentInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Told false on every dismissal.
        if (softListener != null) softListener.showSoft(false);
        super.onDismiss(dialog);
    }

    public CommentDialog.SoftListener getSoftListener() {
        return softListener;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setButtonBg(int buttonBg) {
        this.buttonBg = buttonBg;
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * setOnSubmitListener and setSubmitListener both write the same field.
     */
    public void setOnSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public void setSoftListener(CommentDialog.SoftListener softListener) {
        this.softListener = softListener;
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * onCreateDialog reassigns tvTitle from the layout, so a view set here beforehand is replaced.
     */
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    public interface SubmitListener{
        void submit(String inputStr);
    }


    public interface SoftListener{
        void showSoft(boolean show);
    }

    /**
     * Copies the collected settings onto a new CommonDialog on every build call. Unset values stay
     * null or 0, which onCreateDialog treats as hidden title, layout label, no height or white
     * text. The SoftListener is not part of the Builder and must be set on the built dialog.
     */
    public static class Builder{
        private  SubmitListener submitListener;
        private  String title;
        private  String button;
        private  int buttonBg;
        private  int buttonColor;
        private  int height;

        public CommonDialog build(){
            CommonDialog commonDialog = new CommonDialog();
            commonDialog.setButton(button);
            commonDialog.setButtonBg(buttonBg);
            commonDialog.setButtonColor(buttonColor);
            commonDialog.setHeight(height);
            commonDialog.setTitle(title);
            commonDialog.setOnSubmitListener(submitListener);
            return commonDialog;
        }

        public Builder setButton(String button) {
            this.button = button;
            return this;
        }

        public Builder setButtonBg(int buttonBg) {
            this.buttonBg = buttonBg;
            return this;
        }

        public Builder setButtonColor(int buttonColor) {
            this.buttonColor = buttonColor;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setSubmitListener(SubmitListener submitListener) {
            this.submitListener = submitListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
