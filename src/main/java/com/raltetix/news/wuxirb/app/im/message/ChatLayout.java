/*
 * Shows chat messages from mMessages, which the inner adapter reads by position. Every change to
 * that list is therefore followed by the matching notify call. initData replaces the list,
 * loadData prepends to it and addMessageToList appends to it. Replacing and appending then jump to
 * the last row. A scroll listener asks mOnLoadMoreListener for older messages when scrolling
 * settles at the top.
 */
package com.raltetix.news.wuxirb.app.im.message;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of the live chat, newest at the bottom. Scrolling to the top asks the listener
 * for older messages, which loadData puts above the ones shown.
 */
public class ChatLayout extends FrameLayout {
    /**
     * Oldest first: index 0 is the top row and the last index is the newest message, which
     * scrollToEnd relies on.
     */
    private final List<ChatEntity> mMessages = new ArrayList<>();
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private OnLoadMoreListener mOnLoadMoreListener;

    public interface OnLoadMoreListener {
        void loadMore();
    }

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(new ChatAdapter());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Fires only once scrolling has stopped with nothing left above
                // (canScrollVertically(-1) is false). It fires again each time the list settles at
                // the top, so loadMore can be called more than once.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)
                        && mOnLoadMoreListener != null) {
                    mOnLoadMoreListener.loadMore();
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Shows these messages in place of the ones shown, scrolled to the newest.
     */
    public void initData(List<ChatEntity> messages) {
        mMessages.clear();
        mMessages.addAll(messages);
        mRecyclerView.getAdapter().notifyDataSetChanged();
        scrollToEnd();
    }

    /**
     * Puts older messages above the ones shown, keeping the view where it was.
     */
    public void loadData(List<ChatEntity> messages) {
        mMessages.addAll(0, messages);
        // Notifying a range inserted at 0, rather than the whole data set, lets RecyclerView keep
        // the rows already on screen in place. With 3 messages shown and 5 older ones loaded, the
        // 3 move to positions 5 to 7.
        mRecyclerView.getAdapter().notifyItemRangeInserted(0, messages.size());
    }

    public void addMessageToList(ChatEntity message) {
        mMessages.add(message);
        // The new message sits at index size-1; the 11th message is inserted at position 10.
        mRecyclerView.getAdapter().notifyItemInserted(mMessages.size() - 1);
        scrollToEnd();
    }

    private void scrollToEnd() {
        // Skipped for an empty list, where size-1 would be -1.
        if (!mMessages.isEmpty()) {
            mLayoutManager.scrollToPosition(mMessages.size() - 1);
        }
    }

    private class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Six dp converted to pixels for the screen's density, e.g. 18 px at density 3.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChatEntity message = mMessages.get(position);
            ((TextView) holder.itemView).setText(message.getSenderName() + "：" + message.getContent());
        }

        @Override
        public int getItemCount() {
            return mMessages.size();
        }
    }
}
