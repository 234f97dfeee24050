package com.dravator.xinhuasdk.widget.text;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn as a tag: a rounded background with fill and outline colors. The style is set
 * in a chain (textColor, solidColor, strokeColor, radius) and applied by update().
 */
public class TagTextView extends TextView {

    private int mTextColor;
    private int mSolidColor;
    private int mStrokeColor;
    private float mRadius;

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextColor = getCurrentTextColor();
    }

    public TagTextView textColor(int color) {
        mTextColor = color;
        return this;
    }

    public TagTextView solidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public TagTextView strokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public TagTextView radius(float radius) {
        mRadius = radius;
        return this;
    }

    public void update() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(mSolidColor);
        background.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), mStrokeColor);
        background.setCornerRadius(mRadius);
        setBackground(background);
        setTextColor(mTextColor);
    }
}
