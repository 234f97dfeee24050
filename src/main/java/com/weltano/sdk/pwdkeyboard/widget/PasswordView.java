/*
 * Shows a numeric input as six bordered boxes, with a dot for each typed digit instead of the
 * digit itself. The constructor limits input to six digits and installs a watcher. The watcher
 * calls the listener given to setOnFinishInput once the text reaches six characters, and clearPwd
 * empties the text for another try.
 */
package com.weltano.sdk.pwdkeyboard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.weltano.sdk.pwdkeyboard.OnPasswordInputFinish;

/**
 * 六位支付密码输入框: six boxes, a dot in each filled one. When the sixth digit is typed the
 * password goes to the OnPasswordInputFinish.
 */
public class PasswordView extends AppCompatEditText {
    private static final int PASSWORD_LENGTH = 6;
    private OnPasswordInputFinish onPasswordInputFinish;
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter keeps the text at six characters or fewer, so the listener fires each time an
        // edit leaves exactly six, including a retype after a deletion.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        // Hiding the cursor and the long-press menu and clearing the background leave only the
        // boxes drawn in onDraw visible.
        setLongClickable(false);
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#cccccc"));
        // A stroke one density unit wide keeps the border equally thin on every screen.
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        dotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == PASSWORD_LENGTH && onPasswordInputFinish != null) {
                    onPasswordInputFinish.inputFinish(s.toString());
                }
            }
        });
    }

    public void setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
    }

    /**
     * 清空已输入的密码
     */
    public void clearPwd() {
        setText("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the digits themselves are not painted. For a view 600
        // wide and 100 high each box is 100 wide; with three digits typed, the first three boxes
        // get a dot of radius min(100, 100) / 8 = 12.5 at x = 50, 150 and 250.
        float boxWidth = (float) getWidth() / PASSWORD_LENGTH;
        float height = getHeight();
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            float left = i * boxWidth;
            canvas.drawRect(left, 0, left + boxWidth, height, borderPaint);
            if (i < length) {
                canvas.drawCircle(left + boxWidth / 2, height / 2, Math.min(boxWidth, height) / 8, dotPaint);
            }
        }
    }
}
