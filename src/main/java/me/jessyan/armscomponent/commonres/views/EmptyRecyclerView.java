/*
 * Draws an "empty" image and text itself, in onDraw, whenever there is no adapter or the adapter
 * has zero items, instead of swapping in a separate view. An observer registered on the current
 * adapter calls updateView on changes, inserts and removes, and updateView invalidates the list so
 * onDraw checks the count again. setEmptyView loads the image and text and turns drawing on; until
 * it has been called, nothing extra is drawn.
 */
package me.jessyan.armscomponent.commonres.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that draws an image and a text in its middle while its adapter is empty. The
 * list keeps its place in the layout, so pull to refresh still works on an empty list.
 */
public class EmptyRecyclerView extends RecyclerView {
    private Drawable emptyImage;
    private String emptyText;
    /**
     * Text paint: 14sp, grey, centred on the x it is drawn at.
     */
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Calls updateView on full changes, inserts and removes, the adapter calls that can change
     * whether the list is empty.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateView();
        }
    };

    public EmptyRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    /**
     * The observer is moved off the old adapter so that adapter no longer triggers redraws here,
     * then attached to the new one. A null adapter leaves no observer attached and shows as empty.
     */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // Redraws at once, because the new adapter may already be empty or already hold items.
        updateView();
    }

    /**
     * Sets what is shown while the list is empty.
     *
     * @param imageId drawable or mipmap id
     * @param strId   string id
     */
    public void setEmptyView(int imageId, int strId) {
        emptyImage = ContextCompat.getDrawable(getContext(), imageId);
        emptyText = getContext().getString(strId);
        // Makes sure onDraw runs for this view, since the empty state is painted there.
        setWillNotDraw(false);
        updateView();
    }

    /**
     * Redraws after the data changed without a notify to this view.
     */
    public void updateView() {
        invalidate();
    }

    /**
     * A missing adapter counts as empty.
     */
    public boolean isEmpty() {
        Adapter adapter = getAdapter();
        return adapter == null || adapter.getItemCount() == 0;
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        // Without a text from setEmptyView nothing is drawn, even if an image is set.
        if (emptyText == null || !isEmpty()) {
            return;
        }
        float centerX = getWidth() / 2f;
        // The block starts a third of the way down: the image's top goes here, and the text
        // follows below it.
        float top = getHeight() / 3f;
        if (emptyImage != null) {
            int w = emptyImage.getIntrinsicWidth();
            int h = emptyImage.getIntrinsicHeight();
            // Drawables with no intrinsic size, such as plain colours, are skipped, and the text
            // then starts from the one-third line.
            if (w > 0 && h > 0) {
                int left = (int) (centerX - w / 2f);
                emptyImage.setBounds(left, (int) top, left + w, (int) top + h);
                emptyImage.draw(c);
                top += h;
            }
        }
        // The baseline sits two text heights below the image; for height 900, a 120px image and
        // 42px text, the image spans 300 to 420 and the baseline falls at 504.
        c.drawText(emptyText, centerX, top + textPaint.getTextSize() * 2, textPaint);
    }
}
