package net.dravator.mobile.wxgc.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager of the tab pages; setTouch(true) stops page swiping, e.g. while a video in a page is
 * full screen.
 */
public class UITabViewPager extends ViewPager {

    private boolean mTouchLocked;

    public UITabViewPager(Context context) {
        super(context);
    }

    public UITabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouch(boolean touchLocked) {
        mTouchLocked = touchLocked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !mTouchLocked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !mTouchLocked && super.onTouchEvent(ev);
    }
}
