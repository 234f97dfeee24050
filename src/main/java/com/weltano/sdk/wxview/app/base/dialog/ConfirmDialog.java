/*
 * Confirmation dialog configured through its setters before it is shown. The values are stored in
 * fields and copied onto the views only in initViews during onCreateView, so setters called later
 * do not change a visible dialog. onStart gives the window a fixed, centered size. The close icon
 * dismisses the dialog, while the left and right buttons only call the positive and negative
 * callbacks with null and leave closing to them. Rapid repeat clicks are dropped.
 */
package com.weltano.sdk.wxview.app.base.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltano.sdk.wxview.R;
import com.weltano.sdk.wxview.callbacks.Callback;
import com.weltano.sdk.wxview.utils.CommonUtils;
import com.yunzhou.libcommon.app.dialog.BaseDialogFragment;

/**
 * 二次确认弹窗
 */

public class ConfirmDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView mTitleView = null;
    private ImageView mImgIconView = null;
    private TextView mContentView = null;
    private TextView mLeftView = null;
    private TextView mRightView = null;

    /**
     * Either callback may stay null, and its button then does nothing when tapped.
     */
    private Callback mPositiveCallback = null;//确定按钮回调
    private Callback mNegativeCallback = null;//取消按钮回调

    private String mTitle = null;//标题
    /**
     * An icon resource id other than 0 wins over a bitmap when both are set.
     */
    private int mIconResId = 0;
    private Bitmap mIconBitmap = null;
    private String mContent = null;//描述内容
    /**
     * Used only when content is set; the one-argument setContent keeps the last gravity, which is
     * START by default.
     */
    private int mContentGravity = Gravity.START;//内容对齐方式
    private String mPositiveText = null;//确定文本
    private String mNegativeText = null;//取消文本

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View rootView = inflater.inflate(R.layout.txws_travel_dialog_confirm_template, container, false);
        initViews(rootView);
        setListener(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if(window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // The window exists by onStart, and its size is set again each time the dialog starts.
            attrs.width = getResources().getDimensionPixelOffset(R.dimen.txws_travel_dialog_width);
            attrs.height = getResources().getDimensionPixelOffset(R.dimen.txws_travel_dialog_height);
            attrs.gravity = Gravity.CENTER;
            window.setAttributes(attrs);
        }
    }

    private void initViews(View rootView) {
        mTitleView = rootView.findViewById(R.id.tv_title);
        mImgIconView = rootView.findViewById(R.id.iv_icon);
        mContentView = rootView.findViewById(R.id.tv_content);
        mLeftView = rootView.findViewById(R.id.tv_left);
        mRightView = rootView.findViewById(R.id.tv_right);
        // Any text left null keeps whatever the layout provides.
        if(mTitle != null) {
            mTitleView.setText(mTitle);
        }
        // For example, calling both setIcon(resId) and setIcon(bitmap) shows the resource; with
        // neither set, the icon view is GONE.
        if(mIconResId != 0) {
            mImgIconView.setVisibility(View.VISIBLE);
            mImgIconView.setImageResource(mIconResId);
        } else if(mIconBitmap != null) {
            mImgIconView.setVisibility(View.VISIBLE);
            mImgIconView.setImageBitmap(mIconBitmap);
        } else {
            mImgIconView.setVisibility(View.GONE);
        }
        if(mContent != null) {
            mContentView.setText(mContent);
            mContentView.setGravity(mContentGravity);
        }
        // The positive text goes on the left view and the negative text on the right.
        if(mPositiveText != null) {
            mLeftView.setText(mPositiveText);
        }
        if(mNegativeText != null) {
            mRightView.setText(mNegativeText);
        }
    }

    private void setListener(View rootView) {
        rootView.findViewById(R.id.iv_dismiss)
        .setOnClickListener(this);
        mLeftView.setOnClickListener(this);
        mRightView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // When isFastDoubleClick returns true the click is ignored, including a click on the close
        // icon.
        if(CommonUtils.isFastDoubleClick()) {
            return;
        }
        int viewId = view.getId();
        if(R.id.iv_dismiss == viewId) {
            // Only this branch dismisses; the buttons leave the dialog open unless a callback
            // closes it.
            dismiss();
        } else if(R.id.tv_left == viewId) {
            //确定
            if(mPositiveCallback != null) {
                mPositiveCallback.callback(null);
            }
        } else if(R.id.tv_right == viewId) {
            //取消
            if(mNegativeCallback != null) {
                mNegativeCallback.callback(null);
            }
        }
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setContent(String content, int gravity) {
        mContent = content;
        mContentGravity = gravity;
    }

    public void setIcon(int iconResId) {
        mIconResId = iconResId;
    }

    public void setIcon(Bitmap iconBitmap) {
        mIconBitmap = iconBitmap;
    }


    /**
     * Runs when the right view, tv_right, is tapped.
     */
    public void setNegativeCalback(Callback calback) {
        mNegativeCallback = calback;
    }

    public void setNegativeText(String negativeText) {
        mNegativeText = negativeText;
    }

    public void setPositiveCallback(Callback calback) {
        mPositiveCallback = calback;
    }

    public void setPositiveText(String positiveText) {
        mPositiveText = positiveText;
    }


    public void setTitleText(String titleText) {
        mTitle = titleText;
    }
}
