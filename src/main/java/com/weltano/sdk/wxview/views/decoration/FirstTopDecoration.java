/*
 * Adds a top gap above the item at adapter position 0 of a RecyclerView, converted once from dp to
 * pixels.
 */
package com.weltano.sdk.wxview.views.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表顶部的间隔: a gap of the given dp above the first item.
 */
public class FirstTopDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public FirstTopDecoration(int spaceDp) {
        // Rounds to the nearest pixel using the system density: 10 dp at density 2.75 is 27.5 +
        // 0.5, so 28 px.
        this.space = (int) (spaceDp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
