/*
 * Shortens a spannable text to fit a line budget and appends a colored action text, or shows the
 * text whole when isExpand is set. The work waits for a global layout pass because the view's
 * width is only known after layout, and the listener removes itself after one run. The static
 * isshow flag records whether the latest collapsed run had to shorten the text.
 */
package com.raltetix.news.wuxirb.app.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class TextViewToggleUtils {
    /**
     * Shared by every TextView passed in; only collapsed runs set it, so an expanded run leaves
     * the previous value in place.
     */
    public static boolean isshow = false;

    /**
     * 文本展开收起
     */
    public static void toggleEllipsize(
            final Context mContext,
            final TextView textView,
            final int maxLinesOnShrink,
            final SpannableStringBuilder originText,
            final String actionText,
            final int endColorID,
            boolean isExpand) {
        // Null or empty text returns before any listener is added, so the view keeps its current
        // text.
        if (TextUtils.isEmpty(originText)) {
            return;
        }

        //等布局完成后再按宽度截取文本
        textView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (isExpand) {
                            textView.setText(originText);
                        } else {
                            //获取 TextView 的左右内边距
                            int leftWidth = textView.getPaddingLeft();
                            int rightWidth = textView.getPaddingRight();
                            TextPaint paint = textView.getPaint();
                            //为结尾文字预留的宽度
                            float endAction = textView.getTextSize() * actionText.length();
                            //获取原始文本可以截取的最大宽度
                            float showWidth = (textView.getWidth() - leftWidth - rightWidth) * maxLinesOnShrink - endAction;

                            //根据行数和宽度截取出新的文本
                            CharSequence ellipsizeTextStr = TextUtils.ellipsize(
                                    originText,
                                    paint,
                                    showWidth,
                                    TextUtils.TruncateAt.END);
                            // A shorter result means the text did not fit within showWidth.
                            if (ellipsizeTextStr.length() < originText.length()) {
                                // Drops up to the last 5 characters, the ellipsis included, to make room
                                // for "..." plus actionText.
                                String newTextStr = ellipsizeTextStr
                                        .subSequence(0, Math.max(0, ellipsizeTextStr.length() - 5))
                                        .toString() + "..."
                                        + actionText;

                                // The toString() above drops the original spans, so a shortened
                                // text shows only the action-text color.
                                SpannableStringBuilder newText = new SpannableStringBuilder(newTextStr);
                                // Colors only the action text. Example: a 50-character result with
                                // a 2-character action text gets the span over [48, 50).
                                newText.setSpan(
                                        new ForegroundColorSpan(mContext.getResources().getColor(endColorID)),
                                        newTextStr.length() - actionText.length(),
                                        newTextStr.length(),
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                                textView.setText(newText);
                                isshow = true;
                            }else {
                                // The text fits, so it is shown whole with no action text.
                                textView.setText(originText);
                                isshow = false;
                            }
                        }
                        // Removing the listener here keeps later layout passes, including the one
                        // that setText triggers, from shortening the text again.
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }
}
