/*
 * Feeds touch events to an Android GestureDetector and turns the gestures it recognises into
 * ActionRecorder records: single taps, long presses and swipes. onTouch must run first for each
 * touch, because it stores the target view and the ignoreHidden flag that onSingleTapUp reads
 * later. Taps are resolved to the view under the touch point on a ThreadPoolManager worker, while
 * flings and long presses are recorded on the calling thread. The static recentPoints ring keeps
 * the last touch points. onScroll sets the static scrolling flag, and taps and flings clear it.
 */
package com.melvotra.android.screen;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.ReflectionUtils;
import com.melvotra.android.util.ThreadPoolManager;

import java.lang.ref.WeakReference;

public class GestureTracker implements GestureDetector.OnGestureListener {

    public static final String TAG = "AppInsight.Screen";

    private static GestureTracker instance;

    /**
     * Root view of the current touch, held weakly; onSingleTapUp reads it once and then releases
     * it.
     */
    private WeakReference<View> targetView;

    private GestureDetector detector;

    /**
     * Set true by onScroll and false by a single tap or a fling; long presses leave it unchanged.
     */
    static public boolean scrolling = false;
    private boolean ignoreHidden;

    @Override
    public boolean onScroll(MotionEvent motionDownEvt, MotionEvent motionEvt, float distanceX, float distanceY) {
        AppLog.debug(TAG, "onScroll event:" + System.currentTimeMillis());
        scrolling = true;
        return false;
    }

    public static class TouchPoint {
        public float rawX = 0;
        public float rawY = 0;
        public long timeMillis = 0;

        public String toString() {
            return "x:" + rawX + ", y:" + rawY + ", time:" + timeMillis;
        }

        public void clear() {
            rawX = 0;
            rawY = 0;
            timeMillis = 0;
        }
    }

    public void reset() {
    }

    /**
     * Two-slot ring of recent touch points filled through nextIndex; a tap or long press fills one
     * slot, and a fling fills both with its down and up points.
     */
    public static TouchPoint[] recentPoints = new TouchPoint[2];
    static public int tapIndex = 0;

    /**
     * Alternates 0, 1, 0, ... from tapIndex. Once tapIndex wraps past Integer.MAX_VALUE it is
     * negative, and odd values give -1, which abs turns into 1, so the index stays in 0..1.
     */
    private int nextIndex() {
        int ret = tapIndex % 2;
        tapIndex++;
        if (ret < 0) {
            ret = Math.abs(ret);
        }
        return ret;
    }

    private GestureTracker() {
    }

    /**
     * Only tap gestures are recorded, and events whose hashCode is -1 are skipped. A found view
     * goes through recordViewTap; otherwise an anonymous tap is recorded. Any Throwable is caught
     * and logged, so a failure does not escape the worker task.
     */
    public void recordTap(GestureType type, MotionEvent evt, View view, int elapsedTime,
                          long timeMillis, boolean responsive) {
        if (evt.hashCode() == -1) {
            return;
        }
        if (type != GestureType.ENUM_GESTURE_TAP) {
            return;
        }
        try {
            if (null != view) {
                ActionRecorder.getInstance().recordViewTap(view, evt, elapsedTime, timeMillis, responsive);
            } else {
                ActionRecorder.getInstance().recordAction(ActionType.ACTION_TAP, "", evt, null, timeMillis, elapsedTime, "",
                        responsive);
            }
        } catch (Throwable t) {
            AppLog.debug("Error adding tap action:" + t);
            t.printStackTrace();
        }
    }

    public static synchronized GestureTracker getInstance() {
        if (instance == null) {
            instance = new GestureTracker();
        }
        return instance;
    }

    /**
     * The detector is built on the first touch with the application context. ignoreHidden is
     * stored before dispatch, so a tap runnable uses the value given with its own touch.
     */
    public void onTouch(MotionEvent event, View view, boolean ignoreHidden) {
        targetView = new WeakReference<View>(view);
        if (detector == null)
            detector = new GestureDetector(ReflectionUtils.getCurrentApplication(), this);

        this.ignoreHidden = ignoreHidden;
        detector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    /**
     * Fling direction comes from the larger axis of the down-to-up movement. Example: dx 200 and
     * dy -50 give |dx| > |dy| with dx > 0, so a swipe right; dx 10 and dy -300 give a swipe up.
     * Equal deltas fall to the vertical branch. Null events are ignored, and false is returned so
     * the event is not consumed.
     */
    @Override
    public boolean onFling(MotionEvent motionDownEvt, MotionEvent motionEvt, float velocityX, float velocityY) {
        if (null != motionDownEvt && null != motionEvt) {
            AppLog.debug(TAG, "onFling event, deltatime:" + (SystemClock.uptimeMillis() - motionDownEvt.getEventTime()));
            final long timeMillis = System.currentTimeMillis();
            scrolling = false;
            // The old points are zeroed in place before the new ones replace them in the ring.
            for (TouchPoint pt : recentPoints) {
                if (pt != null) {
                    pt.clear();
                }
            }
            TouchPoint pt = new TouchPoint();
            pt.rawX = motionDownEvt.getRawX();
            pt.rawY = motionDownEvt.getRawY();
            pt.timeMillis = System.currentTimeMillis();
            recentPoints[nextIndex()] = pt;
            pt = new TouchPoint();
            pt.rawX = motionEvt.getRawX();
            pt.rawY = motionEvt.getRawY();
            pt.timeMillis = System.currentTimeMillis();
            recentPoints[nextIndex()] = pt;

            float y = motionEvt.getY() - motionDownEvt.getY();
            float x = motionEvt.getX() - motionDownEvt.getX();

            if (Math.abs(x) > Math.abs(y)) {//横向滑动
                if (x > 0) {
                    ActionRecorder.getInstance().recordNamedAction(ActionType.ACTION_SWIPERIGHT,
                            timeMillis, "");
                } else {
                    ActionRecorder.getInstance().recordNamedAction(ActionType.ACTION_SWIPELEFT,
                            timeMillis, "");
                }
            } else {
                if (y > 0) {
                    ActionRecorder.getInstance().recordNamedAction(ActionType.ACTION_SWIPEDOWN,
                            timeMillis, "");
                } else {
                    ActionRecorder.getInstance().recordNamedAction(ActionType.ACTION_SWIPEUP,
                            timeMillis, "");
                }
            }
        }

        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // Milliseconds of uptime between the up event's time and this callback.
        int elapsedTime = (int) (SystemClock.uptimeMillis() - motionEvent.getEventTime());
        scrolling = false;
        final long timeMillis = System.currentTimeMillis();
        for (TouchPoint pt : recentPoints) {
            if (pt != null) {
                pt.clear();
            }
        }
        TouchPoint pt = new TouchPoint();
        pt.rawX = motionEvent.getRawX();
        pt.rawY = motionEvent.getRawY();
        pt.timeMillis = System.currentTimeMillis();
        recentPoints[nextIndex()] = pt;

        // The tapped view is resolved off the UI thread; targetView is released after this single
        // use.
        dispatchTap(motionEvent, targetView.get(), elapsedTime, timeMillis);
        targetView = null;

        return false;
    }

    /**
     * The captured flag reaches recordTap as its responsive argument. The tapped view is searched
     * from the stored root at the event's raw coordinates.
     */
    private void dispatchTap(final MotionEvent evt, final View view, final int elapsedTime,
                             final long timeMillis) {
        final boolean tapIgnoreHidden = ignoreHidden;
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final View tarView = ViewUtils.findViewAtPoint(view, evt.getRawX(), evt.getRawY
                        ());

                recordTap(GestureType.ENUM_GESTURE_TAP, evt, tarView, elapsedTime, timeMillis,
                        tapIgnoreHidden);
            }
        });
    }

    /**
     * A long press is recorded at once with responsive false and no end event, so ActionRecorder
     * marks it unresponsive.
     */
    @Override
    public void onLongPress(MotionEvent motionEvent) {
        AppLog.debug(TAG, "onLongPress event:" + System.currentTimeMillis());
        int elapsedTime = (int) (SystemClock.uptimeMillis() - motionEvent.getEventTime());
        for (TouchPoint pt : recentPoints) {
            if (pt != null) {
                pt.clear();
            }
        }
        TouchPoint pt = new TouchPoint();
        pt.rawX = motionEvent.getRawX();
        pt.rawY = motionEvent.getRawY();
        pt.timeMillis = System.currentTimeMillis();
        recentPoints[nextIndex()] = pt;
        ActionRecorder.getInstance().recordAction(ActionType.ACTION_LONGPRESS, "", motionEvent,
                null, System.currentTimeMillis(),
                elapsedTime, "", false);
    }
}
