/*
 * Static helpers that walk Android view trees and read window internals. Lookups by class or
 * filter share one recursive walk, collectViews, which asks matchesFilter about each view.
 * Geometry goes through getScreenRect and containsPoint, which feed the hit-test findViewAt.
 * findViewAtPoint is a separate hit-test built on each view's on-screen bounds. Other helpers
 * judge whether a view is interactive, recognise dialog callbacks behind a WindowCallbackWrapper,
 * read decor-window fields by reflection and turn drawables into bitmaps.
 */
package com.melvotra.android.screen;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.ReflectionUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ViewUtils {
    /**
     * Scratch array that getScreenRect refills with the root view's screen position on every call.
     * It is static, so all callers share it.
     */
    private static final int[] location = new int[2];
    /**
     * Depth-first walk that adds each matching view to the collector. Once a view matches, its
     * descendants are not visited, so a matching ViewGroup hides any matching children. A null
     * root adds nothing.
     */
    static private <T> void collectViews(View root, List<Object> filter, List<T> collector) {
        if (root == null) {
            return;
        }
        if (matchesFilter(root, filter)) {
            collector.add((T) root);
            return;
        }
        if (root instanceof ViewGroup) {
            ViewGroup rootGroup = (ViewGroup) root;
            int childCount = rootGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                collectViews(rootGroup.getChildAt(i), filter, collector);
            }
        }
    }

    /**
     * Counts matching views whose isShown is true, meaning the view and all its ancestors are
     * visible and attached. Matches nested inside a matching group are never counted, because the
     * walk stops at the group.
     */
    static public int countShownViews(View root, Class<?> viewClass) {
        List<View> views = findViewsByClass(root, viewClass);
        if (views == null || views.isEmpty()) {
            return 0;
        }

        int ret = 0;
        for (View view : views) {
            if (view.isShown()) {
                ret += 1;
            }
        }
        return ret;
    }

    ViewUtils() {

    }

    /**
     * Class entries match by isInstance, so subclasses count. String entries are compared,
     * ignoring case, with the view's fully qualified class name. Entries of other types are
     * ignored, and an empty filter matches nothing.
     */
    static private boolean matchesFilter(View view, List<Object> filter) {
        for (Object filterItem : filter) {
            if (filterItem instanceof Class) {
                if (((Class)filterItem).isInstance(view)) {
                    return true;
                }
            } else if (filterItem instanceof String) {
                if (filterItem.toString().equalsIgnoreCase(view.getClass().getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    static public List findViewsByClass(View rootView, Class<?> cls) {
        List<Object> filter = new ArrayList<>(1);
        List ret = new ArrayList();
        filter.add(cls);
        collectViews(rootView, filter, ret);
        return ret;
    }

    static public List findViewsByFilter(View rootView, List filter) {
        List ret = new ArrayList();
        collectViews(rootView, filter, ret);
        return ret;
    }

    /**
     * Returns the first view in list order that is on screen and has a nonzero width and height.
     * Returns null for a null or empty list, or when no view qualifies.
     */
    static public <T extends View> T findFirstVisible(List<T> views) {
        if (views == null || views.isEmpty()) {
            return null;
        }
        for (T view : views) {
            if (isOnScreen(view)) {
                if (view.getWidth() > 0 && view.getHeight() > 0) {
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * The global visible rect is relative to the view's root, so it is shifted by the root's
     * screen position. A root at (0, 100) turns the rect (10, 20, 60, 80) into (10, 120, 60, 180).
     * A null view yields an empty Rect.
     */
    static public Rect getScreenRect(View view) {
        Rect rc = new Rect();
        if (view != null) {
            view.getGlobalVisibleRect(rc);
            View rv = view.getRootView();
            rv.getLocationOnScreen(location);
            rc.offset(location[0], location[1]);
        }
        return rc;
    }

    /**
     * A shown view counts as on screen when its global visible rect overlaps the display size
     * taken from the application's DisplayMetrics. Unlike getScreenRect, the rect is not shifted
     * by the window's screen position here.
     */
    static public boolean isOnScreen(View view) {
        if (view == null) {
            return false;
        }
        if (!view.isShown()) {
            return false;
        }
        Rect rc = new Rect();
        view.getGlobalVisibleRect(rc);
        DisplayMetrics displayMetrics = ReflectionUtils.getCurrentApplication().getResources().getDisplayMetrics();
        return rc.intersect(new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels));
    }

    /**
     * Example with getHeight() 1920 and getWidth() 1080 and the point (100,200): upside-down gives
     * (980,1720), landscape-left gives (1720,100), landscape-right gives (200,980). Portrait and
     * unknown orientations return the same Point object.
     */
    static Point rotatePoint(Point point) {
        ScreenSize size = DisplayUtils.getCache().getSize(true);
        DeviceOrientation orientation = DisplayUtils.getCache().getOrientation();
        if (orientation == DeviceOrientation.DEV_ORIENT_PORTRAIT) {
            return point;
        } else if (orientation == DeviceOrientation.DEV_ORIENT_PORTRAIT_UPSIDEDOWN) {
            return new Point(size.getWidth() - point.x, size.getHeight() - point.y);
        } else if (orientation == DeviceOrientation.DEV_ORIENT_LANDSCAPE_LEFT) {
            return new Point(size.getHeight() - point.y, point.x);
        } else if (orientation == DeviceOrientation.DEV_ORIENT_LANDSCAPE_RIGHT) {
            return new Point(point.y, size.getWidth() - point.x);
        }
        return point;
    }

    /**
     * Edges are inclusive, so a point on the right or bottom edge is inside. An empty or inverted
     * rect never contains a point.
     */
    static private boolean containsPoint(Rect rect, int x, int y) {
        return rect.left < rect.right && rect.top < rect.bottom // check for empty first
                && rect.left <= x && x <= rect.right
                && rect.top <= y && y <= rect.bottom;
    }

    /**
     * Unwraps one layer of WindowCallbackWrapper so that a wrapped dialog still matches. The
     * platform AlertDialog is checked by type; the two support-library AlertDialog classes are
     * checked by name.
     */
    static public boolean isDialogCallback(Window.Callback callback) {
        if (callback instanceof WindowCallbackWrapper) {
            callback = ((WindowCallbackWrapper) callback).getWrapped();
        }

        return callback != null && (
                callback instanceof AlertDialog ||
                callback.getClass().getName().equalsIgnoreCase("android.support.v7.app.AlertDialog") ||
                callback.getClass().getName().equalsIgnoreCase("androidx.appcompat.app.AlertDialog"));
    }

    final static String decorViewClassName = "com.android.internal.policy.DecorView";
    /**
     * On Android N and later, a view whose class is exactly the standalone DecorView has its
     * window read from mWindow. Every other view is read through this$0, the outer-instance field
     * of an inner class. Reflection failures propagate to the caller.
     */
    static public Object getDecorWindow(View view) throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && view.getClass().getName().equals(decorViewClassName)) {
            return ReflectionUtils.readFieldValue(view, "mWindow");
        }
        return ReflectionUtils.readFieldValue(view, "this$0");
    }


    /**
     * Relies on the classes that WindowUtils.initReflectionCache resolves. A decor view is read
     * through mWindow and a popup decor view through this$0, with null as the default. Any other
     * view, or a missing or inaccessible field, gives null.
     */
    static public Object getWindowReference(View view){
        Object mWindowFromAnonymous = null;
        try {
            if (WindowUtils.decorViewClass.isInstance(view)) {
                Field field = WindowUtils.decorViewClass.getDeclaredField("mWindow");
                field.setAccessible(true);
                mWindowFromAnonymous = field.get(view);
            } else if (WindowUtils.popupDecorViewClass.isInstance(view)) {
                mWindowFromAnonymous = ReflectionUtils.readFieldValueOrDefault(view, "this$0", null);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return mWindowFromAnonymous;
    }

    /**
     * Hit-tests a screen point, visiting children from last to first so that the child drawn on
     * top wins. A leaf is returned only when it is enabled and clickable. A ViewGroup is returned
     * only when it has no children. A group whose children all miss returns null, not itself.
     */
    static private View findViewAt(View v, int x, int y) {
        if (v == null || !v.isShown()) {
            return null;
        }
        AppLog.debug("view:"+v.getClass().getSimpleName());
        Rect globalVisibleRect = getScreenRect(v);
        if (containsPoint(globalVisibleRect, x, y)) {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;

                int childrens = vg.getChildCount();
                if (childrens == 0) {
                    return v;
                }

                for (;childrens > 0;) {
                    --childrens;
                    View subView = vg.getChildAt(childrens);
                    subView = findViewAt(subView, x, y);
                    if (subView != null) {
                        AppLog.debug("found view:"+subView.getClass().getName());
                        return subView;
                    }
                    AppLog.debug("can not find valid subview:"+vg.getClass().getName());
                }
            } else {
                AppLog.debug("found leaf view");
                if (v.isEnabled() && v.isClickable()) {
                    return v;
                }
            }
        }
        AppLog.debug("can not find valid view, it's unresponsive view");
        return null;
    }

    /**
     * Unlike findViewAt, bounds come from getLocationOnScreen plus width and height, edges are
     * exclusive, and children are searched even when the root misses the point. The deepest match
     * wins. Bottom navigation items, tab objects, navigation views and Spinners are treated as
     * leaves, so the widget itself is returned rather than an inner child.
     */
    public static View findViewAtPoint(View root, float x, float y) {
        if (root == null) {
            return null;
        }
        int[] leftTopLocation = new int[2];
        root.getLocationOnScreen(leftTopLocation);
        int l = leftTopLocation[0];
        int t = leftTopLocation[1];
        int right = root.getWidth() + l;
        int bottom = root.getHeight() + t;
        // With the view at (0, 0) and sized 100 by 50, the point (100, 10) misses and (99.5, 10)
        // hits.
        boolean match = l < x && t < y && right > x && bottom > y;
        if (root instanceof ViewGroup
                && !(com.melvotra.android.util.ViewUtils.isBottomNavigationItem(root))
                && (com.melvotra.android.util.ViewUtils.getTabObject(root)) == null
                && !(com.melvotra.android.util.ViewUtils.isNavigationView(root))
                && !(root instanceof Spinner)) {
            ViewGroup parent = (ViewGroup) root;
            int size = parent.getChildCount();
            if (size > 0) {
                for (int index = size - 1; index >= 0; index--) {
                    View child = parent.getChildAt(index);
                    View view = findViewAtPoint(child,x,y);
                    if (view != null) {
                        return view;
                    }
                }
            }
        }
        // Reached only when no descendant matched.
        if (match) {
            return root;
        }
        return null;
    }

    /**
     * For a drawable that is not a BitmapDrawable, its current drawable, such as the selected
     * state of a StateListDrawable, is rendered into a new ARGB_8888 bitmap the size of its
     * bounds. A BitmapDrawable returns its own bitmap. Null input gives null, and so does a
     * non-bitmap drawable with empty bounds.
     */
    static public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (!(drawable instanceof BitmapDrawable)) {
            // take the drawable currently shown
            drawable = drawable.getCurrent();
            if (drawable == null) {
                return null;
            }
        }

        Rect bounds = drawable.getBounds();
        if ((!(drawable instanceof BitmapDrawable)) && bounds.width() > 0 && bounds.height() > 0) {
            int width = bounds.width();
            int height = bounds.height();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas drawCanvas = new Canvas(bitmap);
            if (width != bounds.width() || height != bounds.height()) {
                float scaleX = (float) width / (float) bounds.width();
                float scaleY = (float) height / (float) bounds.height();

                drawCanvas.scale(scaleX, scaleY);
            }
            drawable.draw(drawCanvas);
            return bitmap;
        }
        return (drawable instanceof BitmapDrawable) ? ((BitmapDrawable)drawable).getBitmap() : null;
    }

    /**
     * A view is interactive when it is enabled, clickable and has a listener. It also counts when
     * it can scroll either way on either axis, or is a scroll container, whatever its enabled
     * state.
     */
    public static boolean isInteractive(View view) {
        if (view != null) {
            boolean isEnabled = view.isEnabled();
            boolean isClickable = view.isClickable();
            boolean isScrollable = view.canScrollVertically(1) || view.canScrollVertically(-1);
            boolean isScrollableHorizontally = view.canScrollHorizontally(-1) || view.canScrollHorizontally(1);
            boolean isScrollContainer = view.isScrollContainer();
            boolean hasOnClickListeners = false;
            try {
                Object listener = null;
                // CompoundButton and SeekBar listeners are read from private fields, so a checkbox
                // with only a checked-change listener counts. A failed read leaves the flag false.
                if (view instanceof CompoundButton) {
                        listener = ReflectionUtils.readFieldValue(view, "mOnCheckedChangeListener");
                        hasOnClickListeners = (listener != null);
                } else if (view instanceof SeekBar) {
                    listener = ReflectionUtils.readFieldValue(view, "mOnSeekBarChangeListener");
                    hasOnClickListeners = (listener != null);
                }  else {
                    hasOnClickListeners = view.hasOnClickListeners();
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            return (isEnabled && isClickable && hasOnClickListeners) || isScrollable || isScrollableHorizontally || isScrollContainer;
        }
        return false;
    }

    /**
     * True when the class name contains a fixed SDK package prefix. The view must not be null.
     */
    public static boolean isBytedanceView(View view) {
        String name = view.getClass().getName();
        return name.contains("com.bytedance.sdk");
    }

    /**
     * Climbs through ViewGroup parents up to the root and stops at the first view with a click
     * listener. Only hasOnClickListeners is checked, not the reflected listeners that
     * isInteractive uses.
     */
    public static boolean hasClickListenerUpward(View view){
        if (view != null) {
            if (view.hasOnClickListeners()){
                return true;
            }
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup){
                return hasClickListenerUpward((ViewGroup) parent);
            }
        }
        return false;
    }
}
