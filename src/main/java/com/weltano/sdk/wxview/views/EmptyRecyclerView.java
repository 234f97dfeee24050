package com.weltano.sdk.wxview.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The section's list with an empty state: the same view as the app's EmptyRecyclerView.
 */
public class EmptyRecyclerView extends me.jessyan.armscomponent.commonres.views.EmptyRecyclerView {

    public EmptyRecyclerView(Context context) {
        super(context);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
