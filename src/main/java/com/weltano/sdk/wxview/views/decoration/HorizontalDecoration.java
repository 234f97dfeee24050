/*
 * Gives the items of a horizontal RecyclerView a left gap. Position 0 gets the first width and
 * every other item the regular width. No gap follows the last item.
 */
package com.weltano.sdk.wxview.views.decoration;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的间隔: the first dp value before the first item, the second between items.
 */
public class HorizontalDecoration extends RecyclerView.ItemDecoration {
    private int firstSpace;
    private int space;

    public HorizontalDecoration(int firstSpaceDp, int spaceDp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Both values round to the nearest pixel: 16 dp at density 2.75 is 44 + 0.5, which
        // truncates to 44 px.
        this.firstSpace = (int) (firstSpaceDp * density + 0.5f);
        this.space = (int) (spaceDp * density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position (NO_POSITION) gets the regular gap.
        outRect.left = position == 0 ? firstSpace : space;
    }
}
