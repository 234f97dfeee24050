package com.raltetix.news.wuxirb.app;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.DeviceUtils;

/**
 * Plays the videos of a list by themselves: when scrolling stops, the first fully visible row that
 * the listener can play gets the focus, and the row that had it is stopped. With "auto play only
 * on wifi" set (App.autoPlayOnlyWifi), nothing starts by itself off wifi.
 */
public class AutoPlayObserver extends RecyclerView.OnScrollListener {
    private final RecyclerView mRecyclerView;
    private OnAutoPlayListener mOnAutoPlayListener;
    private int mFocusIndex = -1;

    public interface OnAutoPlayListener {
        /**
         * Returns true when the row at this position plays (or will play once its url arrives).
         */
        boolean startPlay(int position);

        void stopPlay(int position);
    }

    public AutoPlayObserver(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.addOnScrollListener(this);
    }

    public void setOnAutoPlayListener(OnAutoPlayListener onAutoPlayListener) {
        mOnAutoPlayListener = onAutoPlayListener;
    }

    public int getFocusIndex() {
        return mFocusIndex;
    }

    public void setFocusIndex(int focusIndex) {
        mFocusIndex = focusIndex;
    }

    /**
     * Starts the first playable row on screen, once the list has laid out its rows.
     */
    public void playFirst() {
        mRecyclerView.post(this::findAndPlay);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            findAndPlay();
        }
    }

    private void findAndPlay() {
        if (mOnAutoPlayListener == null || !(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        if (App.autoPlayOnlyWifi && DeviceUtils.getNetworkType(mRecyclerView.getContext()) != 1) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        int last = layoutManager.findLastCompletelyVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        if (mFocusIndex >= first && mFocusIndex <= last) {
            // The row that plays is still fully on screen.
            return;
        }
        int oldFocus = mFocusIndex;
        for (int position = first; position <= last; position++) {
            if (mOnAutoPlayListener.startPlay(position)) {
                if (oldFocus != -1 && oldFocus != position) {
                    mOnAutoPlayListener.stopPlay(oldFocus);
                }
                mFocusIndex = position;
                return;
            }
        }
    }
}
