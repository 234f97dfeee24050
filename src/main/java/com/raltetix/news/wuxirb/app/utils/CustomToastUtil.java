/*
 * Shows messages through two shared static Toast objects. One is a plain text toast that every
 * showShort, showLong and show overload reuses through initToast. The other is a centered toast
 * with an inflated custom layout holding text and an optional image. Each new message updates the
 * same Toast object instead of creating another. Both are built from the application context, so
 * they keep no reference to the calling activity.
 */
package com.raltetix.news.wuxirb.app.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.raltetix.news.wuxirb.R;

public class CustomToastUtil {
    /**
     * Created on the first initToast call and kept for the life of the process; later calls change
     * only its text and duration.
     */
    private static Toast toast = null;
    private static Toast imageToast = null;

    /**
     * 初始化Toast
     *
     * @param context Context 上下文
     * @param text    内容
     * @param length  时间长短
     * @return
     */
    public static Toast initToast(Context context, CharSequence text, int length) {
        if (toast == null) {
            // The caller's context is used only through getApplicationContext(), so any Context
            // works; later context arguments are not used for this toast.
            toast = Toast.makeText(context.getApplicationContext(), text, length);
        } else {
            toast.setText(text);
            toast.setDuration(length);
        }
        return toast;
    }

    /**
     * 短时间显示Toast
     *
     * @param context Context 上下文
     * @param str     内容
     */
    public static void showShort(Context context, CharSequence str) {
        initToast(context, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resolves the string resource through the caller's context, then takes the same path as the
     * CharSequence overload.
     */
    public static void showShort(Context context, int resId) {
        initToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT).show();
    }

    /**
     * 长时间显示Toast
     *
     * @param context Context 上下文
     * @param str     内容
     */
    public static void showLong(Context context, CharSequence str) {
        initToast(context, str, Toast.LENGTH_LONG).show();
    }

    public static void showLong(Context context, int resId) {
        initToast(context, context.getResources().getText(resId), Toast.LENGTH_LONG).show();
    }

    /**
     * 自定义显示Toast时间
     *
     * @param context  Context 上下文
     * @param str      内容
     * @param duration 时间
     */
    public static void show(Context context, CharSequence str, int duration) {
        initToast(context, str, duration).show();
    }

    /**
     * 自定义显示Toast时间
     *
     * @param context  Context 上下文
     * @param resId
     * @param duration 时间
     */
    public static void show(Context context, int resId, int duration) {
        initToast(context, context.getResources().getText(resId), duration).show();
    }

    //显示带图片的Toast
    public static Toast showToastWithImg(Context context, int strId, int imgId) {
        if (imageToast == null) {
            imageToast = new Toast(context.getApplicationContext());
        }
        // A fresh view is inflated on every call and replaces the previous view on the shared
        // imageToast, so text and image from an earlier call are not carried over.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.toast_custom_layout, null);
        TextView tvToastText = view.findViewById(R.id.tvToastText);
        tvToastText.setText(strId);
        ImageView ivToastImage = view.findViewById(R.id.toast_custom_iv);
        // An imgId of 0 or less hides the image with GONE so it takes no space; a positive value
        // is loaded as a drawable resource.
        if (imgId > 0) {
            ivToastImage.setVisibility(View.VISIBLE);
            ivToastImage.setImageResource(imgId);
        } else {
            ivToastImage.setVisibility(View.GONE);
        }
        imageToast.setView(view);
        imageToast.setGravity(Gravity.CENTER, 0, 0);
        imageToast.show();
        return imageToast;
    }

    //显示带图片的Toast
    public static Toast showToastWithImg(Context context, String str, int imgId) {
        if (imageToast == null) {
            imageToast = new Toast(context.getApplicationContext());
        }
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.toast_custom_layout, null);
        TextView tvToastText = view.findViewById(R.id.tvToastText);
        tvToastText.setText(str);
        ImageView ivToastImage = view.findViewById(R.id.toast_custom_iv);
        if (imgId > 0) {
            ivToastImage.setVisibility(View.VISIBLE);
            ivToastImage.setImageResource(imgId);
        } else {
            ivToastImage.setVisibility(View.GONE);
        }
        imageToast.setView(view);
        imageToast.setGravity(Gravity.CENTER, 0, 0);
        imageToast.show();
        return imageToast;
    }
}
