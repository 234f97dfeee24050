/*
 * Gives the adapter's last item extra space below it and draws a centred text line in that space,
 * optionally with a short horizontal line on each side. getItemOffsets and onDraw both rely on
 * isLast, so the space and the text only appear while the last item is laid out on screen.
 */
package me.jessyan.armscomponent.commonres.views.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds a line of text, such as "没有更多了", below the last item of a list.
 */
public class FooterDecoration extends RecyclerView.ItemDecoration {
    private String footerDesc;
    /**
     * Whether short lines are drawn on both sides of the text.
     */
    private boolean showLine;
    /**
     * 44dp in pixels; it serves as the gap height, the length of each side line and, in quarters,
     * the gap between text and line.
     */
    private int footerHeight;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FooterDecoration(Context context, String footerDesc) {
        this(context, footerDesc, true);
    }

    public FooterDecoration(Context context, String footerDesc, boolean showLine) {
        // A null text becomes empty, so drawText and measureText always get a string.
        this.footerDesc = footerDesc == null ? "" : footerDesc;
        this.showLine = showLine;
        float density = context.getResources().getDisplayMetrics().density;
        // At density 3 this is 132px.
        footerHeight = (int) (44 * density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
        linePaint.setColor(Color.parseColor("#dddddd"));
        // Side lines are 1dp thick.
        linePaint.setStrokeWidth(density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the last adapter item gets bottom space; every other item gets zero, which also
        // clears an offset left behind by an item that was last before more were added.
        if (isLast(view, parent, state)) {
            outRect.set(0, 0, 0, footerHeight);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Walks only the attached children, so the footer is drawn while the last item is on
        // screen, and not otherwise.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLast(child, parent, state)) {
                continue;
            }
            float centerX = parent.getWidth() / 2f;
            // Vertical middle of the extra space below the last item.
            float centerY = child.getBottom() + footerHeight / 2f;
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the glyphs sit centred on centerY.
            c.drawText(footerDesc, centerX, centerY - (metrics.ascent + metrics.descent) / 2, textPaint);
            if (showLine) {
                // Half the text width plus a gap of a quarter footerHeight. With text 120px wide
                // and footerHeight 132, half is 93, so the left line runs from centerX-225 to
                // centerX-93.
                float half = textPaint.measureText(footerDesc) / 2 + footerHeight / 4f;
                c.drawLine(centerX - half - footerHeight, centerY, centerX - half, centerY, linePaint);
                c.drawLine(centerX + half, centerY, centerX + half + footerHeight, centerY, linePaint);
            }
        }
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed report NO_POSITION and never count as last; with zero items no
        // position matches either.
        return position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1;
    }
}
