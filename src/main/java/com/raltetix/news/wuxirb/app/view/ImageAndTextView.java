/*
 * Shows text followed by a rendered label badge and, when the text exceeds maxLines, shortens it
 * with an ellipsis while keeping the badge at the end. setTextContent stores the label, drops the
 * cached span and builder, and builds the first text-plus-badge. onDraw then checks the laid-out
 * line count and, on overflow, rebuilds the text shortened before drawing. The badge is an
 * ImageSpan over a bitmap from drawableToBitmap: the drawable field as an icon beside the label
 * text on a rounded translucent background.
 */
package com.raltetix.news.wuxirb.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import me.jessyan.armscomponent.commonres.utils.PixelUtils;

public class ImageAndTextView extends AppCompatTextView {
    /**
     * Characters dropped before the visible line end when shortening: the label length after the
     * 15-character cut, plus 3.
     */
    private int length = 0;
    private SpannableStringBuilder spannableStringBuilder;
    private ImageSpan imageSpan;
    private Drawable drawable;
    private String labelTitle;
    private String labelUrl;

    public ImageAndTextView(Context context) {
        this(context, null);
    }

    public ImageAndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextContent(String content, String labelTitle, String labelUrl) {
        // The trailing tabs leave space between the content and the badge.
        setText(content + "\t\t");

        this.labelTitle = labelTitle;
        this.labelUrl = labelUrl;
        // Clearing these forces setLabelTitile to build a new span and builder for the new content
        // and label.
        this.imageSpan = null;
        this.spannableStringBuilder = null;

        //标签最多保留15个字符
        if (!TextUtils.isEmpty(labelTitle)) {
            // Only the local copy is cut to 15 characters. The field keeps the full label, but
            // onDraw reuses the span already built from the cut copy.
            if (labelTitle.length() > 15) {
                labelTitle = labelTitle.substring(0, 15);
            }

            // Example: a 6-character label gives length 9.
            length = labelTitle.length() + 3;
            // The leading tab is measured and drawn as part of the badge text.
            setLabelTitile("\t" + labelTitle, labelUrl);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            int maxLines = getMaxLines();
            if (maxLines > 0) {
                if (getLayout().getLineCount() > maxLines) {
                    CharSequence originalText = getText();
                    // This is the index just past the last character shown on the final allowed
                    // line. Example: maxLines 2, line end 80 and length 9 keep the first 71
                    // characters, then "..." and three tabs, then the badge.
                    int lineEndIndex = getLayout().getLineVisibleEnd(maxLines - 1);
                    if (originalText.length() > lineEndIndex) {
                        // A new builder replaces the old one, so setLabelTitile puts the badge
                        // after the shortened text. setText then triggers another layout and draw,
                        // where this check runs again.
                        spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(originalText.subSequence(0, lineEndIndex - length)).append("..." + "\t\t\t");
                        setText(spannableStringBuilder);
                        setLabelTitile(labelTitle, labelUrl);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a layout not yet created, is logged and the current text is
            // drawn unchanged.
            Log.e("EllipsizeTextView", e.getMessage());
        }

        super.onDraw(canvas);
    }

    private void setLabelTitile(String labelTitle, String labelUrl) {
        try {
            // A label of only whitespace adds no badge.
            if (!TextUtils.isEmpty(labelTitle.trim())) {
                // The span is built once per content and reused when the text is cut.
                if (imageSpan == null) {
                    imageSpan = new ImageSpan(getContext(), drawableToBitmap(drawable, labelTitle));
                }
                // Without a builder, the text starts as the current text plus one tab. That last
                // tab is the character the ImageSpan replaces.
                if (spannableStringBuilder == null) {
                    if (!TextUtils.isEmpty(getText().toString()))
                        spannableStringBuilder = new SpannableStringBuilder(getText().toString() + "\t");
                    else
                        spannableStringBuilder = new SpannableStringBuilder("\t");
                }
                // The span covers only the final character, so the badge image is drawn in its
                // place.
                spannableStringBuilder.setSpan(imageSpan, spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // A transparent highlight keeps a tap from tinting the text while
                // LinkMovementMethod is active.
                setHighlightColor(Color.parseColor("#00000000"));
                // The builder is appended and then set as the whole text, so the shown text ends
                // up being the builder alone.
                append(spannableStringBuilder);
                setMovementMethod(LinkMovementMethod.getInstance());
                setText(spannableStringBuilder);
            }
        } catch (Exception e) {
            Log.e("ImageAndTextView", "Failed to set label", e);
        }
    }

    private Bitmap drawableToBitmap(Drawable drawable, String labelTitle) {
        // span is both the icon's horizontal inset and the corner radius; padding is the icon's
        // vertical inset.
        int span = PixelUtils.dip2px(2);
        int padding = PixelUtils.dip2px(3);
        int drawableW = drawable.getIntrinsicWidth();
        int drawableH = drawable.getIntrinsicHeight();

        Bitmap.Config config = Bitmap.Config.ARGB_8888;

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(PixelUtils.dip2px(12));
        paint.setAntiAlias(true);

        float titleLength = paint.measureText(labelTitle);

        // The bitmap is icon width + label width + 8dp wide and icon height + 6dp tall. The
        // background is 2dp narrower, leaving a transparent strip on the right.
        Bitmap bitmap = Bitmap.createBitmap((int) (drawableW + titleLength + PixelUtils.dip2px(8)), drawableH + PixelUtils.dip2px(6), config);
        Canvas canvas = new Canvas(bitmap);
        Paint paintBG = new Paint();
        paintBG.setColor(Color.parseColor("#BFFFFFFF"));
        paintBG.setStyle(Paint.Style.FILL);
        paintBG.setStrokeWidth(5);
        canvas.drawRoundRect(new RectF(0, 0, drawableW + titleLength + PixelUtils.dip2px(6), drawableH + PixelUtils.dip2px(6)), span, span, paintBG);

        // The icon is drawn at its intrinsic size, shifted 2dp right and 3dp down, then the shift
        // is undone before drawing the text.
        drawable.setBounds(0, 0, drawableW, drawableH);
        canvas.translate(span, padding);
        drawable.draw(canvas);
        canvas.translate(-span, -padding);
        // Text starts 2dp past the icon, with its baseline 1dp below the icon height measured from
        // the bitmap top.
        canvas.drawText(labelTitle, drawableW + span, drawableH + PixelUtils.dip2px(1), paint);

        return bitmap;
    }
}
