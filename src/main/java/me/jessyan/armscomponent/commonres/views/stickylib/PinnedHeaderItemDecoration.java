/*
 * Draws a copy of the current section's header over the top of the list, then pushes it up when
 * the next section's header reaches it. On each frame onDrawOver walks back from the first visible
 * position to the nearest position the adapter marks as pinned. getHeaderView binds that position
 * into one cached ViewHolder, then measures and lays it out off-screen. Any adapter that is not a
 * PinnedHeaderAdapter turns this decoration off.
 */
package me.jessyan.armscomponent.commonres.views.stickylib;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the section at the top of the list over the items. The next header pushes
 * it up as it arrives. Works with a PinnedHeaderAdapter.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Single off-screen holder reused for every header of the same view type; it is never attached
     * to the list.
     */
    private RecyclerView.ViewHolder mHeaderHolder;
    /**
     * Position last bound into mHeaderHolder, used to skip rebinding while the same header stays
     * on top.
     */
    private int mHeaderPosition = RecyclerView.NO_POSITION;

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof PinnedHeaderAdapter) || parent.getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter pinnedAdapter = (PinnedHeaderAdapter) adapter;
        // If the first child has no adapter position (NO_POSITION, -1), the loop below does not
        // run and nothing is drawn.
        int firstPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPosition = RecyclerView.NO_POSITION;
        // The nearest pinned position at or above the first visible item is the header of the
        // section being shown.
        for (int position = firstPosition; position >= 0; position--) {
            if (pinnedAdapter.isPinnedPosition(position)) {
                headerPosition = position;
                break;
            }
        }
        // Items above the first header belong to no section, so no header is drawn over them.
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        View header = getHeaderView(parent, pinnedAdapter, headerPosition);
        int offset = 0;
        // Looks for the next header among the visible children; only the first one found matters.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > headerPosition && pinnedAdapter.isPinnedPosition(position)) {
                // Header 100px tall and next header's top at 60: offset is -40, so the pinned
                // header is drawn 40px up and appears pushed out of view.
                if (child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                }
                break;
            }
        }
        c.save();
        // Shifts right by the left padding because the header was laid out at x 0 with the width
        // inside the padding.
        c.translate(parent.getPaddingLeft(), offset);
        header.draw(c);
        c.restore();
    }

    @SuppressWarnings("unchecked")
    private View getHeaderView(RecyclerView parent, PinnedHeaderAdapter adapter, int position) {
        int viewType = adapter.getItemViewType(position);
        // A header of a different view type needs a new holder; resetting the position forces a
        // bind below.
        if (mHeaderHolder == null || mHeaderHolder.getItemViewType() != viewType) {
            mHeaderHolder = adapter.createViewHolder(parent, viewType);
            mHeaderPosition = RecyclerView.NO_POSITION;
        }
        View header = mHeaderHolder.itemView;
        // Rebinds and measures when the header position changes or the header view asked for a new
        // layout.
        if (mHeaderPosition != position || header.isLayoutRequested()) {
            adapter.bindViewHolder(mHeaderHolder, position);
            mHeaderPosition = position;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams params = header.getLayoutParams();
            // Uses a fixed height from the layout params when one is set, otherwise lets the
            // header take its natural height.
            int heightSpec = params != null && params.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            // Laid out at the origin, since onDrawOver places it with the canvas translation.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }
}
