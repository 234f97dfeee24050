/*
 * Finds and classifies the app's window root views through hidden platform classes.
 * initReflectionCache resolves WindowManagerGlobal's view list, the menu-item classes and the
 * decor classes into static fields that the other methods read. Several public methods call it
 * first; the others assume it has run. The root list falls back to the current activity's decor
 * view. On top of it sit an ordering with the main decor first, searches for the view showing a
 * menu item or tab, and tags that label each root as a main, dialog, popup or custom window.
 */
package com.melvotra.android.screen;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TabHost;

import com.melvotra.android.Session;
import com.melvotra.android.util.ReflectionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class WindowUtils {

    /**
     * Values returned by getWindowTag; isDialogOrPopup compares against these tags.
     */
    private final static String MAIN_WINDOW_TAG = "/MainWindow";
    private final static String DIALOG_WINDOW_TAG = "/DialogWindow";
    private final static String POPUP_WINDOW_TAG = "/PopupWindow";
    private final static String CUSTOM_WINDOW_TAG = "/CustomWindow";

    protected static Method itemDataMethod; // needs initReflectionCache()

    private static boolean initialized;
    private static Object windowManagerGlobal;
    private static Field viewsField;
    /**
     * The declared type of mViews decides which flag is set. With neither flag set,
     * getAllWindowViews gets nothing from the global.
     */
    private static boolean viewsIsList;
    private static boolean viewsIsArray;
    public static Class<?> listMenuItemViewClass;
    public static Class decorViewClass;
    public static Class popupDecorViewClass;

    /**
     * Runs its body once. initialized becomes true even when lookups fail, so a missing class or
     * field is never retried and its cache stays null. Each try block fails on its own, so a
     * missing menu class does not stop the decor classes from loading.
     */
    public static void initReflectionCache() {
        if (!initialized) {
            try {
                Class<?> wmgCls = Class.forName("android.view.WindowManagerGlobal");
                viewsField = wmgCls.getDeclaredField("mViews");
                Field sWm = wmgCls.getDeclaredField("sDefaultWindowManager");
                viewsField.setAccessible(true);
                if (viewsField.getType() == ArrayList.class) {
                    viewsIsList = true;
                } else if (viewsField.getType() == View[].class) {
                    viewsIsArray = true;
                }
                sWm.setAccessible(true);
                // A static field read with a null receiver; the result is the receiver later used
                // with viewsField.
                windowManagerGlobal = sWm.get(null);
            } catch (NoSuchFieldException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (ClassNotFoundException ignored) {
            }

            try {
                listMenuItemViewClass = Class.forName("com.android.internal.view.menu.ListMenuItemView");
                Class<?> itemCls = Class.forName("com.android.internal.view.menu.MenuView$ItemView");
                itemDataMethod = itemCls.getDeclaredMethod("getItemData");
            }  catch (ClassNotFoundException ignored) {
            } catch (NoSuchMethodException ignored) {
            }
            // The nested PhoneWindow$DecorView name is tried first, then the standalone DecorView.
            try {
                decorViewClass = Class.forName("com.android.internal.policy.PhoneWindow$DecorView");
            } catch (ClassNotFoundException exc) {
                try {
                    decorViewClass = Class.forName("com.android.internal.policy.DecorView");
                } catch (ClassNotFoundException exc2) {
                }
            }
            try {
                popupDecorViewClass = Class.forName("android.widget.PopupWindow$PopupDecorView");
            } catch (ClassNotFoundException exc) {
            }

            initialized = true;
        }
    }

    /**
     * Returns the non-null roots registered with the global, or only the current activity's decor
     * view when the global is unavailable. Returns an empty array when neither source is available
     * or the read fails.
     */
    private static View[] getAllWindowViews() {
        View[] views = new View[0];
        if (windowManagerGlobal == null) {
            // Global not found: fall back to only getting views from current activity.
            Activity activity = Session.getCurrentActivity();
            if (activity != null) {
                return new View[]{ activity.getWindow().getDecorView() };
            }
            return views;
        }

        try {
            View[] roots = null;
            if (viewsIsList) {
                ArrayList<View> dynViews = (ArrayList) viewsField.get(windowManagerGlobal);
                roots = dynViews.toArray(new View[0]);
            } else if (viewsIsArray) {
                roots = (View[]) viewsField.get(windowManagerGlobal);
            }
            if (roots != null) {
                views = roots;
            }
        } catch (Exception ignored) {
        }
        return removeNullViews(views);
    }

    /**
     * The main decor comes first, then the other roots by area, largest first. For roots of
     * 1080x1920 and 800x600, size2 - size1 is negative, so the larger root sorts ahead.
     */
    private static Comparator<View> windowOrder = new Comparator<View>() {
        @Override
        public int compare(View v1, View v2) {
            int hash1 = v1.hashCode();
            int hash2 = v2.hashCode();
            int mainHash = getMainDecorHash();
            if (hash1 == mainHash) {
                return -1; // main decor view first
            }
            if (hash2 == mainHash) {
                return 1; // main decor view first
            }

            int size1 = v1.getWidth() * v1.getHeight();
            int size2 = v2.getWidth() * v2.getHeight();
            return size2 - size1;
        }
    };

    /**
     * Arrays of zero or one view are returned as is, with no copy and no sort.
     */
    public static View[] getSortedWindowViews() {
        View[] viewsUnsorted = getAllWindowViews();
        View[] viewsSorted = viewsUnsorted;
        if (viewsUnsorted.length > 1) {
            viewsSorted = Arrays.copyOf(viewsUnsorted, viewsUnsorted.length);
            Arrays.sort(viewsSorted, windowOrder);
        }
        return viewsSorted;
    }

    /**
     * -1 means not yet known.
     */
    private static int mainDecorHash = -1;

    /**
     * Taken from the activity current at the first call that finds one, then kept, so later
     * activities are not picked up. Callers compare hashCodes, not references.
     */
    public static int getMainDecorHash() {
        if (mainDecorHash == -1) {
            Activity activity = Session.getCurrentActivity();
            if (activity != null) {
                mainDecorHash = activity.getWindow().getDecorView().hashCode();
            }
        }
        return mainDecorHash;
    }

    private static View[] removeNullViews(View[] views) {
        List<View> res = new ArrayList<>(views.length);
        System.currentTimeMillis();
        for (View v : views) {
            if (v != null) {
                res.add(v);
            }
        }
        View[] arr = new View[res.size()];
        res.toArray(arr);
        return arr;
    }

    public static boolean isDecorClass(Class decorClass) {
        if (!WindowUtils.initialized) {
            WindowUtils.initReflectionCache();
        }
        return decorClass == WindowUtils.decorViewClass || decorClass == WindowUtils.popupDecorViewClass;
    }

    /**
     * ListMenuItemView is matched by exact class through the cached getItemData method, and other
     * menu item views go through util.ViewUtils. Returns null for views that are not menu items.
     */
    public static Object getItemData(View itemView)
            throws InvocationTargetException, IllegalAccessException {
        if (itemView.getClass() == listMenuItemViewClass) {
            return itemDataMethod.invoke(itemView);
        }
        if (com.melvotra.android.util.ViewUtils.isListMenuItem(itemView)
                || com.melvotra.android.util.ViewUtils.isLegacyListMenuItem(itemView)
                || com.melvotra.android.util.ViewUtils.isBottomNavigationItem(itemView)) {
            return com.melvotra.android.util.ViewUtils.getMenuItemData(itemView);
        }
        return null;
    }

    /**
     * Depth-first search for the view whose menu item data is this exact item object. An
     * action-bar home item is first matched against the toolbar's navigation button, which
     * ReflectionUtils reads from mNavButtonView using three toolbar class names. Exceptions from
     * getItemData propagate.
     */
    public static View findMenuItemView(View v, MenuItem item)
            throws InvocationTargetException, IllegalAccessException {
        if (com.melvotra.android.util.ViewUtils.isActionMenuItem(item)) {
            // a home/up button is matched against the toolbar's navigation button
            if (item.getItemId() == android.R.id.home) {
                if (com.melvotra.android.util.ViewUtils.isToolbar(v.getParent()) && v instanceof ImageButton) {
                    View homeView = (View) ReflectionUtils.getStaticFieldValue(
                            new String[] {
                                    "androidx.appcompat.widget.Toolbar",
                                    "android.support.v7.widget.Toolbar",
                                    "android.widget.Toolbar"
                            },
                            v.getParent(),"mNavButtonView"
                    );
                    if (homeView != null && homeView == v) {
                        return v;
                    }
                }
            }
        }
        Object itemData = getItemData(v);
        if (itemData == item) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View foundItem = findMenuItemView(vg.getChildAt(i), item);
                if (foundItem != null) {
                    return foundItem;
                }
            }
        }
        return null;
    }

    /**
     * Popup decor roots are searched before the others, so an item shown in an overflow popup
     * resolves to the popup's view. Any exception ends the search with null.
     */
    public static View findViewForMenuItem(MenuItem item) {
        if (item == null) {
            return null;
        }
        initReflectionCache();
        View foundView = null;
        View[] wviews = getAllWindowViews();
        try {
            // look in popup decors first
            for (View root : wviews) {
                if (root.getClass() == popupDecorViewClass) {
                    foundView = findMenuItemView(root, item);
                    if (foundView != null) {
                        return foundView;
                    }
                }
            }
            for (View root : wviews) {
                if (root.getClass() != popupDecorViewClass) {
                    foundView = findMenuItemView(root, item);
                    if (foundView != null) {
                        return foundView;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * A null or empty tag returns null at once. Only non-popup roots are searched, and any
     * exception gives null.
     */
    public static View findViewByTabTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        initReflectionCache();
        View[] wviews = getAllWindowViews();
        try {
            // popup decors are skipped
            for (View root : wviews) {
                if (root.getClass() != popupDecorViewClass) {
                    View tabView = findTabViewByTag(root, tag);
                    if (tabView != null) {
                        return tabView;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * The first TabHost whose current tab tag equals the tag returns its current tab view;
     * non-matching TabHosts are searched inside. Only the selected tab can match, so the tag of an
     * unselected tab gives null.
     */
    private static View findTabViewByTag(View v, String tag) {
        String crtTag = getCurrentTabTag(v);
        if (TextUtils.equals(tag, crtTag)) {
            return (View) ReflectionUtils.invokeMethod(v, "getCurrentTabView");
        } else if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View foundItem = findTabViewByTag(vg.getChildAt(i), tag);
                if (foundItem != null) {
                    return foundItem;
                }
            }
        }
        return null;
    }

    private static String getCurrentTabTag(View v) {
        if (v instanceof TabHost) {
            return (String) ReflectionUtils.invokeMethod(v, "getCurrentTabTag");
        }
        return null;
    }

    /**
     * The main decor is recognised by hash equality. Other roots are classified by their layout
     * params and class.
     */
    public static String getWindowTag(View rootView) {
        if (rootView.hashCode() == getMainDecorHash()) { // equality check through hash
            return getMainWindowTag();
        }
        return computeWindowTag(rootView);
    }

    /**
     * Types are checked in order. TYPE_BASE_APPLICATION is main. A type below
     * LAST_APPLICATION_WINDOW (99) on a DecorView, such as TYPE_APPLICATION (2), is a dialog. A
     * type below LAST_SUB_WINDOW (1999) on a popup decor, such as TYPE_APPLICATION_PANEL (1000),
     * is a popup. Any other type below LAST_SYSTEM_WINDOW (2999) is custom, so a DecorView of type
     * 1000 counts as custom.
     */
    private static String computeWindowTag(View rootView) {
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        if (lp != null && lp instanceof WindowManager.LayoutParams) {
            int type = ((WindowManager.LayoutParams) lp).type;
            if (type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                return MAIN_WINDOW_TAG;
            } else if (type < WindowManager.LayoutParams.LAST_APPLICATION_WINDOW
                    && rootView.getClass() == decorViewClass) {
                return DIALOG_WINDOW_TAG;
            } else if (type < WindowManager.LayoutParams.LAST_SUB_WINDOW
                    && rootView.getClass() == popupDecorViewClass) {
                return POPUP_WINDOW_TAG;
            } else if (type < WindowManager.LayoutParams.LAST_SYSTEM_WINDOW) {
                return CUSTOM_WINDOW_TAG;
            }
        }
        // Without window layout params, or with a type of LAST_SYSTEM_WINDOW or above, the root's
        // class alone decides.
        Class rootClass = rootView.getClass();
        if (rootClass == decorViewClass) {
            return DIALOG_WINDOW_TAG;
        } else if (rootClass == popupDecorViewClass) {
            return POPUP_WINDOW_TAG;
        }
        return CUSTOM_WINDOW_TAG;
    }

    /**
     * Unlike getWindowTag, this ignores the cached main decor hash and checks only for
     * TYPE_BASE_APPLICATION.
     */
    public static boolean isMainWindow(View windowOrRootView) {
        ViewGroup.LayoutParams lp = windowOrRootView.getLayoutParams();
        return lp instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) lp).type
                == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    /**
     * computeWindowTag is called directly, so a main decor with base-application params is tagged
     * main and gives false.
     */
    public static boolean isDialogOrPopup(View rootView) {
        String windowTag = computeWindowTag(rootView);
        return (TextUtils.equals(DIALOG_WINDOW_TAG, windowTag)
                || TextUtils.equals(POPUP_WINDOW_TAG, windowTag)
        );
    }

    public static String getMainWindowTag() {
        return MAIN_WINDOW_TAG;
    }
}
