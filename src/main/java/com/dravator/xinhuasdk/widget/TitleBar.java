/*
 * Builds a 48dp-high bar in code: an icon button pinned left, a single-line title centered in the
 * whole bar, and a text button pinned right. Both buttons start hidden and appear only when
 * setLeftBtn or setRightBtn gives them content and a listener.
 */
package com.dravator.xinhuasdk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar of the titled pages: a back button on the left, the title in the middle and an
 * optional text button on the right.
 */
public class TitleBar extends RelativeLayout {

    private final ImageView mLeftBtn;
    private final TextView mTitle;
    private final TextView mRightBtn;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp in pixels; at density 2 this is 96px, which makes padding 24px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int padding = height / 4;
        setMinimumHeight(height);

        mLeftBtn = new ImageView(context);
        // A quarter of the height on each side leaves the icon half of the square button, e.g.
        // 48px inside a 96px square.
        mLeftBtn.setPadding(padding, padding, padding, padding);
        mLeftBtn.setVisibility(GONE);
        LayoutParams leftParams = new LayoutParams(height, height);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(mLeftBtn, leftParams);

        mTitle = new TextView(context);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setSingleLine(true);
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        // Centered in the full bar rather than between the buttons, so the title keeps its place
        // whether or not they are shown.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitle, titleParams);

        mRightBtn = new TextView(context);
        mRightBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightBtn.setGravity(Gravity.CENTER);
        mRightBtn.setPadding(padding, 0, padding, 0);
        mRightBtn.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        addView(mRightBtn, rightParams);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setTitleColor(int color) {
        mTitle.setTextColor(color);
    }

    public void setTitleBarBackgroundRes(int resId) {
        setBackgroundResource(resId);
    }

    /**
     * Shows the back button with the given icon.
     */
    public void setLeftBtn(int iconRes, OnClickListener listener) {
        mLeftBtn.setImageResource(iconRes);
        mLeftBtn.setVisibility(VISIBLE);
        mLeftBtn.setOnClickListener(listener);
    }

    /**
     * Only swaps the listener; the button stays hidden unless setLeftBtn has shown it.
     */
    public void setLeftBtnOnClickListen(OnClickListener listener) {
        mLeftBtn.setOnClickListener(listener);
    }

    /**
     * Shows the right button with a text (0 for none) and an icon (-1 or 0 for none).
     */
    public void setRightBtn(int textRes, int iconRes, OnClickListener listener) {
        // Resource ids are positive, so 0 or -1 skips the text or icon and keeps whatever an
        // earlier call set.
        if (textRes > 0) {
            mRightBtn.setText(textRes);
        }
        if (iconRes > 0) {
            mRightBtn.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        // The button is shown even when neither text nor icon was given.
        mRightBtn.setVisibility(VISIBLE);
        mRightBtn.setOnClickListener(listener);
    }

    public void setRightBtnTextColor(int color) {
        mRightBtn.setTextColor(color);
    }
}
