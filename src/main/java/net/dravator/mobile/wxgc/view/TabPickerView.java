/*
 * Vertical layout built in code: a header with the "我的频道" label and an edit toggle, a four-column
 * grid of the active channels, a "更多频道" label, and a grid of the inactive ones. Both grids read
 * the two lists held by a TabPickerDataManager and show nothing until one is set. Every change
 * edits those lists in place before notifying the adapters and the optional listener. Drag
 * reordering is attached only to the active grid and works only while editing; leaving edit mode
 * hands both lists to onRestore.
 */
package net.dravator.mobile.wxgc.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mobile.dravator.model.channel.ChannelListData;

/**
 * Channel editor: "my channels" above, "more channels" below. A tap on one of mine picks it; in
 * edit mode a tap on one of mine moves it down, a long press drags it to a new place, and a tap
 * on a more-channel moves it up. Leaving edit mode ("完成") reports the new lists.
 */
public class TabPickerView extends LinearLayout {

    /**
     * Gives the two lists to show.
     */
    public abstract static class TabPickerDataManager {
        /**
         * Cached on first read, so the view and its callers share and edit these same list
         * objects.
         */
        private List<ChannelListData> mActiveDataSet;
        private List<ChannelListData> mUnActiveDataSet;

        public abstract List<ChannelListData> setupActiveDataSet();

        public abstract List<ChannelListData> setupUnActiveDataSet();

        /**
         * My channels, in their current order.
         */
        public List<ChannelListData> getActiveDataSet() {
            if (mActiveDataSet == null) {
                // When the first call returns non-null, setupActiveDataSet is called a second time
                // and that result is cached; a null result caches a new empty list.
                mActiveDataSet = setupActiveDataSet() == null ? new ArrayList<ChannelListData>() : setupActiveDataSet();
            }
            return mActiveDataSet;
        }

        /**
         * Package-private, so only code in this package reads the inactive list through it;
         * caching works as for the active list.
         */
        List<ChannelListData> getUnActiveDataSet() {
            if (mUnActiveDataSet == null) {
                mUnActiveDataSet = setupUnActiveDataSet() == null ? new ArrayList<ChannelListData>() : setupUnActiveDataSet();
            }
            return mUnActiveDataSet;
        }
    }

    /**
     * Told of each change.
     */
    public interface OnTabPickingListener {
        void onSelected(int pos);

        void onRemove(int pos, ChannelListData object);

        void onInsert(ChannelListData object);

        void onMove(int from, int to);

        void onRestore(List<ChannelListData> activeList, List<ChannelListData> unActiveList);
    }

    /**
     * Both grids use this many columns.
     */
    private static final int COLUMNS = 4;

    private final TextView mEditBtn;
    private final ChannelAdapter mActiveAdapter = new ChannelAdapter(true);
    private final ChannelAdapter mUnActiveAdapter = new ChannelAdapter(false);
    private TabPickerDataManager mManager;
    private OnTabPickingListener mListener;
    /**
     * Controls whether dragging is on, and whether a tap on an active channel selects it or moves
     * it out.
     */
    private boolean mEditing;

    public TabPickerView(Context context) {
        this(context, null);
    }

    public TabPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.addView(makeLabel(context, "我的频道"), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mEditBtn = makeLabel(context, "编辑");
        mEditBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditing(!mEditing);
            }
        });
        header.addView(mEditBtn);
        addView(header);
        RecyclerView active = makeGrid(context, mActiveAdapter);
        addView(active);
        addView(makeLabel(context, "更多频道"));
        addView(makeGrid(context, mUnActiveAdapter));
        // Dragging follows the grid in all four directions; the swipe directions are 0, so
        // swipe-to-dismiss is off.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean isLongPressDragEnabled() {
                // Checked each time a long press starts, so toggling edit mode turns dragging on
                // and off without reattaching.
                return mEditing;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                int from = source.getAdapterPosition();
                int to = target.getAdapterPosition();
                // The list is reordered before notifyItemMoved so the grid matches the data:
                // moving from 1 to 3 turns [A,B,C,D] into [A,C,D,B].
                mManager.getActiveDataSet().add(to, mManager.getActiveDataSet().remove(from));
                mActiveAdapter.notifyItemMoved(from, to);
                if (mListener != null) {
                    mListener.onMove(from, to);
                }
                // Returning true accepts each step, so one long drag arrives as a series of moves,
                // each reported to onMove.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(active);
    }

    private TextView makeLabel(Context context, String text) {
        TextView label = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        label.setPadding(padding, padding, padding, padding);
        label.setText(text);
        return label;
    }

    private RecyclerView makeGrid(Context context, ChannelAdapter adapter) {
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        grid.setAdapter(adapter);
        return grid;
    }

    /**
     * Setting the manager refreshes both grids, which were empty until now.
     */
    public void setTabPickerManager(TabPickerDataManager manager) {
        mManager = manager;
        mActiveAdapter.notifyDataSetChanged();
        mUnActiveAdapter.notifyDataSetChanged();
    }

    public void setOnTabPickingListener(OnTabPickingListener listener) {
        mListener = listener;
    }

    private void setEditing(boolean editing) {
        mEditing = editing;
        mEditBtn.setText(editing ? "完成" : "编辑");
        // Only switching edit mode off reports, and only when both a listener and a manager are
        // set.
        if (!editing && mListener != null && mManager != null) {
            mListener.onRestore(mManager.getActiveDataSet(), mManager.getUnActiveDataSet());
        }
    }

    /**
     * NO_POSITION means the tapped item is being removed or is not laid out, so the tap is
     * ignored.
     */
    private void onChannelClick(boolean active, int position) {
        if (mManager == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        List<ChannelListData> activeList = mManager.getActiveDataSet();
        List<ChannelListData> unActiveList = mManager.getUnActiveDataSet();
        // Outside edit mode an active tap only selects. In edit mode an active tap moves the
        // channel to the front of the inactive list. A tap on an inactive channel appends it to
        // the end of the active list in either mode.
        if (active && !mEditing) {
            if (mListener != null) {
                mListener.onSelected(position);
            }
        } else if (active) {
            // For example, tapping C in edit mode with active [A,B,C] and inactive [X] leaves
            // [A,B] and [C,X].
            ChannelListData channel = activeList.remove(position);
            unActiveList.add(0, channel);
            if (mListener != null) {
                mListener.onRemove(position, channel);
            }
        } else {
            ChannelListData channel = unActiveList.remove(position);
            activeList.add(channel);
            if (mListener != null) {
                mListener.onInsert(channel);
            }
        }
        // Both grids are refreshed in full after every branch, including a plain selection.
        mActiveAdapter.notifyDataSetChanged();
        mUnActiveAdapter.notifyDataSetChanged();
    }

    /**
     * One adapter class serves both grids; mActive picks which of the manager's lists it reads,
     * fetched fresh on each call so it follows the in-place edits.
     */
    private class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final boolean mActive;

        ChannelAdapter(boolean active) {
            mActive = active;
        }

        private List<ChannelListData> data() {
            if (mManager == null) {
                // Until a manager is set, both grids have no items.
                return Collections.emptyList();
            }
            return mActive ? mManager.getActiveDataSet() : mManager.getUnActiveDataSet();
        }

        @Override
        public int getItemCount() {
            return data().size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setSingleLine(true);
            // The 8dp padding also sets the cell margins, at half its size.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            cell.setPadding(0, padding, 0, padding);
            cell.setBackgroundColor(Color.parseColor("#f5f5f5"));
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
            cell.setLayoutParams(params);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(data().get(position).name);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not bind time, so it stays correct after
                    // drags and moves.
                    onChannelClick(mActive, holder.getAdapterPosition());
                }
            });
        }
    }
}
