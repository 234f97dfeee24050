/*
 * Adds a bottom gap below each item of a vertical RecyclerView except the last one. The gap is 1
 * dp unless another size is given.
 */
package com.weltano.sdk.wxview.views.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 纵向列表的间隔: a gap of the given dp below every item but the last.
 */
public class LinearDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public LinearDecoration() {
        this(1);
    }

    public LinearDecoration(int spaceDp) {
        this.space = (int) (spaceDp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with 5 items: positions 0 to 3 get the gap and position 4 gets 0. The count
        // comes from state, so it matches the current layout pass.
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? space : 0);
    }
}
