/*
 * Turns a ViewPager's horizontal paging into vertical paging when VERTICAL is set, and leaves it
 * unchanged for HORIZONTAL, the default. Each touch has its x and y swapped and rescaled before
 * the stock paging logic sees it, so a vertical swipe reads as a horizontal one. A page
 * transformer then draws the pages along the other axis. mOrientation, written by setOrientation,
 * decides both steps.
 */
package com.raltetix.news.wuxirb.app.cardstackviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that can page up and down, for the card reading screen: in VERTICAL the touches are
 * turned on their side and each page is moved along the vertical axis.
 */
public class OrientedViewPager extends ViewPager {

    public enum Orientation {
        HORIZONTAL,
        VERTICAL
    }

    private Orientation mOrientation = Orientation.HORIZONTAL;

    public OrientedViewPager(Context context) {
        super(context);
    }

    public OrientedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Orientation getOrientation() {
        return mOrientation;
    }

    public void setOrientation(Orientation orientation) {
        mOrientation = orientation;
        if (orientation == Orientation.VERTICAL) {
            setOverScrollMode(OVER_SCROLL_NEVER);
            setPageTransformer(true, new VerticalPageTransformer());
        } else {
            setPageTransformer(false, null);
        }
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Maps a point across the axes, scaled so their ranges line up: on a 1080x1920 view, y 960
        // becomes x 960/1920*1080 = 540, and x 540 becomes y 540/1080*1920 = 960. The event is
        // changed in place and returned.
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mOrientation == Orientation.HORIZONTAL) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swaps the coordinates back, because the caller goes on using this same event object
        // after the intercept check.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mOrientation == Orientation.HORIZONTAL) {
            return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(swapXY(ev));
    }

    /**
     * Cancels the horizontal slide of each page and slides it vertically instead.
     */
    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // position is the page's offset from the current page in pages. This cancels the
            // page's built-in horizontal slide and shifts it by the same fraction of its height:
            // at position 1 the page sits a full height below.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        }
    }
}
