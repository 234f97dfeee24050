/*
 * Adds nothing to EmptyRecyclerView: each constructor passes straight through, so the empty image
 * and text, the adapter observer and the redraws all come from the parent. Pinned headers show
 * only when the caller sets a PinnedHeaderAdapter and adds a PinnedHeaderItemDecoration.
 */
package me.jessyan.armscomponent.commonres.views.stickylib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.jessyan.armscomponent.commonres.views.EmptyRecyclerView;

/**
 * List that hosts a PinnedHeaderAdapter and its PinnedHeaderItemDecoration, with the empty state
 * of EmptyRecyclerView.
 */
public class StickyRecyclerView extends EmptyRecyclerView {

    public StickyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public StickyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
