package com.raltetix.news.wuxirb.app.view.tagtextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.raltetix.news.wuxirb.R;

/**
 * A text view for titles that start with a small tag picture (问/答, 直播中, 预告...), and that mark
 * the words of a search.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the text after the tag picture, drawn tagWidth by tagHeight dp, with every match of
     * keyword (when there is one) in the search colour.
     */
    public void setTagImageStart(Context context, String keyword, int tagRes, String text, int tagWidth, int tagHeight) {
        SpannableStringBuilder builder = new SpannableStringBuilder("#" + (text == null ? "" : text));
        Drawable tag = ContextCompat.getDrawable(context, tagRes);
        if (tag != null) {
            float density = context.getResources().getDisplayMetrics().density;
            tag.setBounds(0, 0, (int) (tagWidth * density), (int) (tagHeight * density));
            builder.setSpan(new ImageSpan(tag, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(keyword)) {
            String content = builder.toString();
            for (int i = content.indexOf(keyword, 1); i >= 0; i = content.indexOf(keyword, i + 1)) {
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.cfc2a2a)),
                        i, i + keyword.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        setText(builder);
    }
}
