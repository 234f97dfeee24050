/*
 * Shows a comment input pinned to the bottom of the screen, opens the soft keyboard, and reports
 * the text through the event bus. onCreateDialog reads a CommentEvent and an optional height from
 * the arguments, then wires the input, the send button and the window. Sending posts the event
 * with commit=true and the raw text. Any other dismissal, including the keyboard hiding, posts it
 * with commit=false and the trimmed draft, and isCommit stops both from firing.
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltetix.news.wuxirb.R;
import com.raltetix.news.wuxirb.app.utils.SoftKeyBoardListener;
import com.raltetix.news.wuxirb.entity.CommentEvent;

import me.jessyan.armscomponent.commonres.utils.CommonUtils;

import org.simple.eventbus.EventBus;

public class CommentDialog extends DialogFragment implements View.OnClickListener{

    private LinearLayout llCommentDialogParent;
    private EditText etDialogCommentInput = null;
    /**
     * Set once text is sent so that onDismiss skips the draft post. Nothing resets it, so later
     * dismissals of this instance post nothing.
     */
    private boolean isCommit = false;

    private CommentEvent commentEvent;
    private TextView tvDialogCommentOk;
    private SoftKeyBoardListener softKeyBoardListener;
    private SoftListener softListener;

    @Override
    public void show(FragmentManager manager, String tag) {
        // The transaction throws IllegalStateException once the host's state is saved; it is
        // printed and swallowed, and the dialog simply does not appear.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 before onCreateDialog has found the root layout, and also before its first layout
     * pass.
     */
    public int getHeight(){
        if (llCommentDialogParent != null){
            return llCommentDialogParent.getHeight();
        }
        return 0;
    }

    @Override
    public void dismiss() {
        // Uses dismissAllowingStateLoss so that closing from the keyboard listener or the send
        // button does not throw after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog mDialog = new Dialog(getActivity(), R.style.CommentDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_response_layout);
        softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Collapsing the keyboard, for example with back, closes the dialog, and onDismiss
                // then posts the draft.
                mDialog.dismiss();
            }
        });
        etDialogCommentInput = mDialog.findViewById(R.id.etDialogCommentInput);
        llCommentDialogParent = mDialog.findViewById(R.id.llCommentDialogParent);
        Bundle arguments = getArguments();
        // The arguments must exist and hold a CommentEvent under this key. Every send and dismiss
        // path writes into and posts this same object.
        commentEvent = (CommentEvent) arguments.getSerializable("commentEvent");
        // getInt gives 0 when the key is absent, and 0 keeps the layout's own maximum height.
        int height = arguments.getInt("height");
        if (height != 0){
            etDialogCommentInput.setMaxHeight(height);
        }
        // This watcher reads tvDialogCommentOk, which is assigned just below, before any text is
        // set in this method.
        etDialogCommentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each branch checks the current colour before switching, so only the
                // empty/non-empty transition restyles. Typing a second character finds white
                // already set and changes nothing.
                if (s.toString().length() != 0){
                    if (tvDialogCommentOk.getCurrentTextColor() == ContextCompat.getColor(tvDialogCommentOk.getContext(), R.color.cccc)){
                        tvDialogCommentOk.setTextColor(ContextCompat.getColor(tvDialogCommentOk.getContext(),R.color.white));
                        tvDialogCommentOk.setBackgroundResource(R.drawable.bg_attention);
                    }
                }else{
                    if (tvDialogCommentOk.getCurrentTextColor() == ContextCompat.getColor(tvDialogCommentOk.getContext(), R.color.white)){
                        tvDialogCommentOk.setTextColor(ContextCompat.getColor(tvDialogCommentOk.getContext(),R.color.cccc));
                        tvDialogCommentOk.setBackgroundResource(R.drawable.bg_attentioned);
                    }
                }
            }
        });
        tvDialogCommentOk = mDialog.findViewById(R.id.tvDialogCommentOk);
        // Clears non-blank text already in the freshly inflated input and restores the default
        // hint.
        if (!TextUtils.isEmpty(etDialogCommentInput.getText().toString().trim())) {
            etDialogCommentInput.setText("");
            etDialogCommentInput.setHint(R.string.livevideo_input);
        }
        // The button starts grey to match the empty input; the watcher compares against this
        // colour on the first keystroke.
        tvDialogCommentOk.setTextColor(ContextCompat.getColor(tvDialogCommentOk.getContext(), R.color.cccc));
        tvDialogCommentOk.setBackgroundResource(R.drawable.bg_attentioned);
        // A reply name overrides the hint with the reply prefix, a space, the name and a
        // full-width colon.
        if (!TextUtils.isEmpty(commentEvent.getReplyName())){//如果有回复的评论
            etDialogCommentInput.setHint(getResources().getString(R.string.commentreply)+" "+ commentEvent.getReplyName() + "：");
        }
        mDialog.setCanceledOnTouchOutside(true);
        tvDialogCommentOk.setOnClickListener(this);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.alpha = 1.0f; // 透明度
            // With dimAmount 0, FLAG_DIM_BEHIND leaves the content behind undarkened.
            lp.dimAmount = 0.0f; // 黑暗度
            window.setAttributes(lp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setSoftKeyboard();
        return mDialog;
    }

    /**
     * showSoftInput can fail before the window is ready, so it is retried on each global layout
     * pass until it returns true. Only then is the SoftListener told and the layout listener
     * removed, so it is notified once.
     */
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
    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        if (R.id.tvDialogCommentOk == v.getId()) {//评论
            String inputStr = etDialogCommentInput.getText().toString();
            // Only a fully empty string is ignored. Sent text is not trimmed, so whitespace-only
            // input is posted as given.
            if (TextUtils.isEmpty(inputStr)){
                return;
            }
            // Must be set before dismiss so that onDismiss does not post a second, uncommitted
            // event.
            isCommit = true;
            commentEvent.setCommit(true);
            commentEvent.setComment(inputStr);
            // Posted under the event's own tag, so only subscribers registered for that tag
            // receive it.
            EventBus.getDefault().post(commentEvent, commentEvent.getTag());
            etDialogCommentInput.setText("");
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Back, an outside touch or a keyboard hide all arrive here without a send. The trimmed
        // text goes out with commit=false so the receiver can keep the draft.
        if (!isCommit){//返回键也要返回当前文字
            String inputStr = etDialogCommentInput.getText().toString().trim();
            commentEvent.setCommit(false);
            commentEvent.setComment(inputStr);
            EventBus.getDefault().post(commentEvent, commentEvent.getTag());
        }
        // Told false on every dismissal, even if the keyboard was never reported shown.
        if (softListener != null) softListener.showSoft(false);
        super.onDismiss(dialog);
    }

    public SoftListener getSoftListener() {
        return softListener;
    }

    public void setSoftListener(SoftListener softListener) {
        this.softListener = softListener;
    }

    public interface SoftListener{
        void showSoft(boolean show);
    }
}
