/*
 * Turns ItemTouchHelper into a reorder-only helper for the picture grid. Long press and swipe are
 * both off, so a drag begins only when code calls startDrag on the helper, as
 * ReportPicturesPreviewer.onStartDrag does. Each move is passed to the adapter through
 * ItemTouchHelperAdapter. View holders that implement ItemTouchHelperViewHolder are told when a
 * drag starts and when it ends.
 */
package net.dravator.mobile.wxgc.view.pic9;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Drag to reorder the tiles of a ReportPicturesPreviewer; the drag starts from the tile's own
 * handle, not by long press.
 */
public class ReportPicturesPreviewerItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * The adapter that moves its items.
     */
    public interface ItemTouchHelperAdapter {
        /**
         * The returned value goes back from onMove to ItemTouchHelper, which counts true as the
         * item having moved.
         */
        boolean onItemMove(int fromPosition, int toPosition);

        void onItemDismiss(int position);
    }

    /**
     * A tile that shows when it is dragged.
     */
    public interface ItemTouchHelperViewHolder {
        void onItemSelected();

        void onItemClear();
    }

    private final ItemTouchHelperAdapter mAdapter;

    public ReportPicturesPreviewerItemTouchCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Returning false means a long press never starts a drag; only an explicit startDrag call
        // does.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // With a GridLayoutManager, such as the three-column grid of ReportPicturesPreviewer, a
        // tile can move toward a neighbour above, below or beside it. Under any other layout
        // manager it moves only left and right.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so together with isItemViewSwipeEnabled returning false, no swipe
        // gesture leads to onSwiped.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // A tile is never swapped with a holder of a different view type, so the adapter only ever
        // sees moves between tiles of the same kind.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a non-idle state, such as the start of a drag, marks the holder as selected. The
        // end of the drag is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super runs first to reset the default drag look, and then the holder restores its own.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
