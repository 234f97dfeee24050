/*
 * Shows a bottom-anchored comment input dialog, prefilled from the "comment" argument, and reports
 * the text through EventBus as a CommentEvent. onCreateDialog builds the window and focuses the
 * field, and a one-shot timer then toggles the soft keyboard. Submitting posts the trimmed text
 * with the flag true and dismisses the dialog. Any other dismissal posts it with the flag false,
 * and isCommit stops both paths from firing for the same dialog.
 */
package com.weltano.sdk.wxview.app.comment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.event.CommentEvent;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.app.dialog.BaseDialogFragment;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class CommentDialog extends BaseDialogFragment implements View.OnClickListener {

    private EditText mEditTextView = null;
    /**
     * Set on submit before dismiss() is called, so onDismiss knows the event was already posted
     * and does not send a second one.
     */
    private boolean isCommit = false;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.txws_CommentDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.txws_travel_dialog_comment);
        mEditTextView = (EditText) dialog.findViewById(R.id.et_comment);
        // Arguments must be set before the dialog is created. When the value is non-empty, the
        // cursor is moved to its end so typing continues after the existing text.
        String comment = (String) getArguments().get("comment");
        if(!TextUtils.isEmpty(comment)) {
            mEditTextView.setText(comment);
            mEditTextView.setSelection(comment.length());
        }

        dialog.setCanceledOnTouchOutside(true);

        dialog.findViewById(R.id.tv_submit).setOnClickListener(this);

        Window window = dialog.getWindow();
        if (window != null) {

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            // -1 is MATCH_PARENT, so the window spans the full screen width at the bottom.
            lp.width = -1;
            lp.alpha = 1.0f;
            // A dim amount of 0 with FLAG_DIM_BEHIND set means the content behind the dialog is
            // not visibly darkened.
            lp.dimAmount = 0.0f;
            window.setAttributes(lp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        }
        setSoftKeyboard();
        return dialog;
    }

    private void setSoftKeyboard() {
        mEditTextView.setFocusable(true);
        mEditTextView.setFocusableInTouchMode(true);
        mEditTextView.requestFocus();
        // The keyboard toggle is delayed by 200 ms. The timer cancels itself on its first run so
        // its thread ends, and the activity check covers the fragment being detached in the
        // meantime.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                timer.cancel();
                if (getActivity() != null) {
                    InputMethodManager inputManager = (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }

            }
        }, 200);
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (R.id.tv_submit == viewId) {
            isCommit = true;
            String data = mEditTextView.getText().toString().trim();
            EventBus.getDefault().post(new CommentEvent(data, true));
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!isCommit) {
            String data = mEditTextView.getText().toString().trim();
            EventBus.getDefault().post(new CommentEvent(data, false));
        }
        super.onDismiss(dialog);
    }
}
