/*
 * Comment input dialog shown at the bottom of the screen as a full-width window with a text field
 * and a send button. Send trims the text and checks its length against minTxtLength and
 * maxTxtLength; when the length is out of range it shows a toast, otherwise it calls the send
 * listener. The keyboard opens on show and closes on dismiss. initView sets the layout on the
 * Window, and the public setContentView overrides do nothing, so callers cannot replace it.
 */
package net.dravator.mobile.wxgc.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import net.dravator.mobile.wxgc.R;
import net.dravator.mobile.wxgc.util.KeyBoardUtil;

public class CustomCommentEditAlertView extends Dialog {

    private EditText edInpunt;
    private TextView tvSend;
    private View.OnClickListener sendListener;
    /**
     * Defaults allow 1 to 1000 characters. Length is counted after trimming, so text made only of
     * spaces counts as 0 and fails the minimum of 1.
     */
    private int minTxtLength = 1;
    private int maxTxtLength = 1000;
    /**
     * Default maximum comment length; the limit in use is maxTxtLength, set via setContentFilter.
     */
    private static final int INT_MAX_SIZE = 1000;


    public CustomCommentEditAlertView(Context context) {
        super(context, R.style.user_default_dialog);
        initView();
    }

    /**
     * Inflates common_input_view and installs it with super.setContentView, going round this
     * class's empty overrides.
     */
    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.common_input_view, null);
        edInpunt = (EditText) mView.findViewById(R.id.edInpunt);
        tvSend = (TextView) mView.findViewById(R.id.tvSend);
        super.setContentView(mView);
    }

    private void initView() {
        // Gravity, animation, zero decor padding and full width are set before the content view is
        // added.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // Called on the Window directly, so the no-op setContentView overrides below do not block
        // it.
        window.setContentView(R.layout.common_input_view);
        edInpunt = (EditText) window.findViewById(R.id.edInpunt);
        tvSend = (TextView) window.findViewById(R.id.tvSend);
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "  ab " trims to "ab", length 2, which passes the defaults, and the
                // listener receives the send button as its view.
                int length = getEditTextContent().length();
                if(length < minTxtLength){
                    ToastView.showToast("内容不能为空");
                    return;
                }
                if(length > maxTxtLength){
                    ToastView.showToast("评论不能超过" + maxTxtLength + "字");
                    return;
                }
                if(sendListener != null){
                    sendListener.onClick(v);
                }
            }
        });
        edInpunt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This only warns and does not cut the text. The toast appears from exactly
                // maxTxtLength characters on, and on every edit after that.
                if(editable.toString().length() >= maxTxtLength) {
                    ToastView.showToast("评论不能超过" + maxTxtLength + "字");
                }
            }
        });
    }

    /**
     * Values are stored as given and are read on the next send and the next text change.
     */
    public void setContentFilter(int min, int max){
        minTxtLength = min;
        maxTxtLength = max;
    }

    /**
     * Layouts passed through Dialog's setContentView are ignored; the content stays the one set in
     * initView.
     */
    @Override
    public void setContentView(View view) {
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
    }

    @Override
    public void setContentView(int layoutResID) {
    }

    public void setOnCloseListener( View.OnClickListener listener) {
    }

    /**
     * A null or empty hint keeps the hint already on the field.
     */
    public void setInputHint(String hint){
        if(TextUtils.isEmpty(hint))return;
        edInpunt.setHint(hint);
    }

    public void setDefaultText(String text){
        edInpunt.setText(text);
    }

    public String getEditTextContent(){
        return edInpunt.getText().toString().trim();
    }

    @Override
    public void dismiss() {
        // Hides the keyboard before the base dismiss closes the window.
        KeyBoardUtil.closeKeybord(edInpunt, getContext());
        super.dismiss();
    }

    public void setOnSendListener(View.OnClickListener listener){
        sendListener = listener;
    }

    @Override
    public void show() {
        // The field is focused after the window is shown so that the keyboard opens for it.
        super.show();
        if(edInpunt != null) {
            edInpunt.requestFocus();
            KeyBoardUtil.openKeybord(edInpunt, getContext());
        }
    }
}
