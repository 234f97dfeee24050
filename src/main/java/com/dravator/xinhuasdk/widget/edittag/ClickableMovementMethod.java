/*
 * Routes taps in a TextView to the ClickableSpan under the finger. On press the span's text is
 * selected and on release its onClick fires; a touch on no span clears the selection and is left
 * unhandled. getInstance hands out one shared instance, which keeps no state of its own.
 */
package com.dravator.xinhuasdk.widget.edittag;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableMovementMethod extends LinkMovementMethod {

    private static ClickableMovementMethod instance;

    /**
     * Creates the instance lazily on the first call and returns the same object on later calls.
     */
    public static ClickableMovementMethod getInstance() {
        if (instance == null) {
            synchronized (ClickableMovementMethod.class) {
                instance = new ClickableMovementMethod();
            }

        }

        return instance;
    }

    private ClickableMovementMethod() {
    }


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_DOWN) {
            // Touch coordinates are relative to the view. Removing padding and adding scroll turns
            // them into layout coordinates: with no padding and a scroll of 50, a tap at y=10 maps
            // to layout y=60.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Asking for the range off..off returns the spans covering that character, and only
            // the first one is used.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                }
                return true;
            } else {
                Selection.removeSelection(buffer);
                return false;
            }
        }
        return false;
    }


}
