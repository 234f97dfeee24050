package net.dravator.mobile.wxgc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

/**
 * Text of a list row shown in at most three lines; a tap opens or folds it. The open state is
 * kept per row position, so a recycled row shows its own state.
 */
public class AutoExpandableTextView extends TextView {

    private static final int COLLAPSED_LINES = 3;

    private static final SparseBooleanArray mExpanded = new SparseBooleanArray();
    private int mPosition;

    public AutoExpandableTextView(Context context) {
        this(context, null);
    }

    public AutoExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpanded.put(mPosition, !mExpanded.get(mPosition));
                applyState();
            }
        });
    }

    public void setText(CharSequence text, int position) {
        mPosition = position;
        setText(text);
        applyState();
    }

    private void applyState() {
        setMaxLines(mExpanded.get(mPosition) ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
