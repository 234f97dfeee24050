/*
 * ItemTouchHelper asks this callback which directions a held item may move. It calls onMove each
 * time the dragged item passes another and clearView when the item is let go. onMove reorders the
 * adapter's list and notifies the adapter, and clearView hands that list to the listener. Swipe
 * flags are 0 and long-press dragging is off, so drags begin only through the caller.
 */
package com.raltetix.news.wuxirb.app.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.news.wuxirb.entity.ChannelLabelBean;
import com.raltetix.news.wuxirb.mvp.ui.adapter.MoveRecyclerAdapter;

import java.util.List;

/**
 * Drag to reorder "my channels". Dragging is started by the caller (startDrag on a long press);
 * only channels of type "2" and "3" move, the others keep their place.
 */
public class RecyItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final MoveRecyclerAdapter mAdapter;
    private OnMoveListener onMoveListener;

    public interface OnMoveListener {
        void onMoveFinish(List<ChannelLabelBean.ChildrenBean> sourceList);
    }

    public RecyItemTouchHelperCallback(MoveRecyclerAdapter adapter) {
        mAdapter = adapter;
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        List<ChannelLabelBean.ChildrenBean> list = mAdapter.getmDataList();
        // The move is refused when the item at the target position is not of type 2 or 3, and the
        // list stays as it was.
        if (!isMovable(list.get(to))) {
            return false;
        }
        // Remove-then-insert shifts the items in between by one. Moving from 1 to 4 on [a,b,c,d,e]
        // gives [a,c,d,e,b], matching what notifyItemMoved(1, 4) animates.
        list.add(to, list.remove(from));
        mAdapter.notifyItemMoved(from, to);
        return true;
    }

    private boolean isMovable(ChannelLabelBean.ChildrenBean bean) {
        return "2".equals(bean.getChannelType()) || "3".equals(bean.getChannelType());
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (onMoveListener != null) {
            // Runs at the end of every drag, including one where no move happened.
            onMoveListener.onMoveFinish(mAdapter.getmDataList());
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
