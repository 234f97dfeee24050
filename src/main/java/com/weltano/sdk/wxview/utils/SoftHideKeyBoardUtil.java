/*
 * Resizes the content view of a full-screen activity while the soft keyboard shows. assistActivity
 * creates an instance that registers a global layout listener on the first child of the content
 * frame. On each layout pass the visible window height is compared with the last one, the child's
 * layout height is set to match, and the show or hide callback receives the height difference. The
 * registered listener keeps the instance reachable, so the caller holds no reference.
 */
package com.weltano.sdk.wxview.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.weltano.sdk.wxview.callbacks.Callback;

/**
 * 软键盘监听: in a full-screen activity the content is shrunk to the space above the soft
 * keyboard while it shows, and the callbacks learn when it shows and hides.
 */
public class SoftHideKeyBoardUtil {
    private View mChildOfContent;
    /**
     * This is zero until the first layout pass, and possiblyResizeChildOfContent uses that zero to
     * skip the hide callback on the first pass.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private Callback showCallback;
    private Callback hideCallback;

    public static void assistActivity(Activity activity, Callback showCallback, Callback hideCallback) {
        new SoftHideKeyBoardUtil(activity, showCallback, hideCallback);
    }

    private SoftHideKeyBoardUtil(Activity activity, Callback showCallback, Callback hideCallback) {
        this.showCallback = showCallback;
        this.hideCallback = hideCallback;
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // Without a child in the content frame nothing is registered, and the callbacks never
        // fire.
        if (mChildOfContent == null) {
            return;
        }
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // This field is set after the listener is added. The listener only runs on a later layout
        // pass, so the field is assigned by then.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    @SuppressWarnings("unchecked")
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        // Example: a root height of 2000 and a visible height of 1200 give a difference of 800.
        // That is above 2000 / 4 = 500, so the keyboard counts as shown.
        if (heightDifference > usableHeightSansKeyboard / 4) {
            // 软键盘弹出
            frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            if (showCallback != null) {
                showCallback.callback(heightDifference);
            }
        } else {
            // 软键盘收起
            frameLayoutParams.height = usableHeightNow;
            // usableHeightPrevious is 0 only on the first pass, so the initial layout is not
            // reported as a hide.
            if (hideCallback != null && usableHeightPrevious != 0) {
                hideCallback.callback(heightDifference);
            }
        }
        mChildOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // This is the height of the window frame left visible, which shrinks while the keyboard
        // covers part of it.
        return r.bottom - r.top;
    }
}
