/*
 * Shows a clear icon in the right compound-drawable slot only while the field has focus and holds
 * text, and empties the field when that icon is tapped. init picks the icon, sizes it and hooks a
 * text watcher. updateClearIcon runs on every text change and every focus change, and puts the
 * icon in or takes it out while leaving the other three compound drawables as they were.
 * onTouchEvent treats a release over the icon's area as a tap on it.
 */
package me.jessyan.armscomponent.commonres.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon at its right end while it holds text and has focus. A tap on the
 * icon empties the field. The left icon set in the layout is kept.
 */
public class ClearEditWithIcon extends AppCompatEditText {
    /**
     * Kept even while it is hidden, so it can be put back into the right slot.
     */
    private Drawable clearDrawable;

    public ClearEditWithIcon(Context context) {
        super(context);
        init();
    }

    public ClearEditWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditWithIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable; one set in the layout wins over the platform's
        // clear-cancel icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables uses the drawable's existing bounds, so they have to be set here or
        // the icon would draw with zero size.
        if (clearDrawable != null) {
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Hides the icon at start, since the field has no focus yet.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // With no icon available, the right slot is never changed.
        if (clearDrawable == null) {
            return;
        }
        boolean visible = hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot is replaced; the left, top and bottom drawables are passed back as
        // they were.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts on release, and only while the icon is showing, so taps at the right edge of an
        // unfocused or empty field behave as usual.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Any x from the icon's left edge to the right border counts as a hit; with width 300,
            // right padding 20 and a 48px icon, that is x >= 232.
            int iconLeft = getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth();
            if (event.getX() >= iconLeft) {
                // Emptying the text fires onTextChanged, which hides the icon; returning true
                // consumes the release, so the tap does not also go to the EditText.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
