/*
 * A centered vertical stack of icon, progress spinner and text that shows one of four states
 * picked by setErrorType: error, loading, no data or hidden. mErrorState remembers the state so
 * that taps and setErrorImag know whether the icon is on screen. It starts in the loading state.
 */
package com.dravator.xinhuasdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Cover over a list that tells its state: network error (1), loading (2), no data (3), or
 * hidden (4). A tap on the error or no-data state goes to the layout click listener.
 */
public class EmptyLayout extends LinearLayout {

    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private final ImageView mImage;
    private final ProgressBar mProgress;
    private final TextView mText;
    private int mErrorImage;
    /**
     * Holds whatever setErrorType last got, even a value outside 1 to 4.
     */
    private int mErrorState = NETWORK_LOADING;
    private OnClickListener mLayoutClickListener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        mProgress = new ProgressBar(context);
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mText.setGravity(Gravity.CENTER);
        addView(mImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The internal listener filters taps by state; calling setOnClickListener on this view
        // would replace it, so callers register through setOnLayoutClickListener.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while loading or hidden are dropped.
                if ((mErrorState == NETWORK_ERROR || mErrorState == NODATA) && mLayoutClickListener != null) {
                    mLayoutClickListener.onClick(v);
                }
            }
        });
        // Applies the loading state so the children's visibility matches mErrorState from the
        // start.
        setErrorType(NETWORK_LOADING);
    }

    /**
     * The picture shown for the error and no-data states.
     */
    public void setErrorImag(int resId) {
        mErrorImage = resId;
        // Refreshes the icon only when a state that shows it is active; otherwise the next error
        // or no-data state picks it up.
        if (mErrorState == NETWORK_ERROR || mErrorState == NODATA) {
            showImage();
        }
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        mLayoutClickListener = listener;
    }

    public void setErrorType(int type) {
        mErrorState = type;
        switch (type) {
            case NETWORK_ERROR:
                setVisibility(VISIBLE);
                mProgress.setVisibility(GONE);
                showImage();
                mText.setText("网络连接失败，点击重试");
                break;
            case NETWORK_LOADING:
                setVisibility(VISIBLE);
                mImage.setVisibility(GONE);
                mProgress.setVisibility(VISIBLE);
                mText.setText("加载中…");
                break;
            case NODATA:
                setVisibility(VISIBLE);
                mProgress.setVisibility(GONE);
                showImage();
                mText.setText("暂无数据，点击刷新");
                break;
            case HIDE_LAYOUT:
            // Any unknown type hides the layout like HIDE_LAYOUT, and taps are then ignored.
            default:
                setVisibility(GONE);
                break;
        }
    }

    private void showImage() {
        // 0 means no image was set, so the icon is hidden rather than shown empty.
        if (mErrorImage != 0) {
            mImage.setImageResource(mErrorImage);
            mImage.setVisibility(VISIBLE);
        } else {
            mImage.setVisibility(GONE);
        }
    }
}
