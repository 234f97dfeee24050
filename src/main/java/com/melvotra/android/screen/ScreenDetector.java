/*
 * Tracks which screen the user sees in the current activity. getWindowRecords reads the window
 * manager's internal root and layout-param lists by reflection, keeps visible roots with their
 * screen bounds, shifts all bounds so the smallest left and top become zero, and moves a main
 * window in front of a sub-window that shares its token. detectScreens takes the last record as
 * the top window, logs new toasts, wraps each window's callback or popup touch interceptor once,
 * classifies the top window and reports a screen change to ScreenTracker. The singleton keeps the
 * last screen name, type, toast view and orientation between calls, and checks orientation only
 * after a pass that runs to its end.
 */
package com.melvotra.android.screen;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.Rect;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvotra.android.Session;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.ReflectionUtils;
import com.melvotra.android.util.ScreenState;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ScreenDetector {
    private static ScreenDetector instance;
    /**
     * Weak reference to the message view of the last recorded toast. It is compared by identity so
     * one toast is reported once, and a dismissed toast can still be garbage collected.
     */
    private WeakReference<View> toastView;
    /**
     * Orientation seen at the previous check; it starts as portrait, so a first reading of any
     * other orientation is recorded as a rotation.
     */
    private DeviceOrientation orientation = DeviceOrientation.DEV_ORIENT_PORTRAIT;
    private ScreenType screenType = ScreenType.SCREEN_REGULAR;
    /**
     * Name of the last screen reported. It starts non-empty, so setScreenIfChanged reports the
     * first real name unless that name equals this one ignoring case.
     */
    private String screenName = "UnKnown";

    /**
     * Lazily creates the single shared instance on first call; the method itself is synchronized,
     * so concurrent first calls still create only one instance.
     */
    public synchronized static ScreenDetector getInstance() {
        if (instance == null) {
            synchronized (ScreenDetector.class) {
                if (instance == null) {
                    instance = new ScreenDetector();
                }
            }
        }
        return instance;
    }

    /**
     * 检查屏幕方向，如果有变化进行记录
     */
    private void checkOrientation() {
        try {
            // Compares the cached display orientation with the one stored at the previous check.
            // Any difference records one rotate action with an empty detail, and the stored value
            // is replaced either way.
            DeviceOrientation cacheOrientation = DisplayUtils.getCache().getOrientation();
            if (cacheOrientation != orientation) {
                ActionRecorder.getInstance().recordNamedAction(ActionType.ACTION_ROTATE, System.currentTimeMillis(), "");
            }
            orientation = cacheOrientation;
        } catch (Throwable e) {
            // A failure is only logged and leaves the stored orientation unchanged.
            AppLog.error("Error detecting orientation changes");
        }
    }

    /**
     * 获取Activity的窗口记录信息
     */
    public static List<WindowInfo> getWindowRecords(final Activity activity) {
        try {

            // Get the global window manager instance.
            final Object windowManager = ReflectionUtils.readFieldValue(activity.getWindowManager(), "mGlobal");
            // Get the list of windows.
            final List<Object> windows = (List<Object>) ReflectionUtils.readFieldValue(windowManager, "mRoots");

            // Get the list of associated LayoutParams instances.
            final List<WindowManager.LayoutParams> layoutParams = (List<WindowManager.LayoutParams>) ReflectionUtils.readFieldValue(windowManager, "mParams");

            // Collect views and params of all visible windows.
            List<WindowInfo> result = collectRecords(windows.toArray(), layoutParams.toArray(new WindowManager.LayoutParams[layoutParams.size()]));
            // No visible window gives the shared immutable empty list, so callers must not add to
            // the result.
            if (result.isEmpty()) {
                return Collections.emptyList();
            }

            // Bounds are normalized before reordering, e.g. windows at (0,50) and (100,200) end at
            // (0,0) and (100,150).
            normalizeOffsets(result);
            reorderWindows(result);

            return result;
        } catch (IllegalAccessException e) {
            // A reflection access failure is logged and yields null instead of a list.
            AppLog.logThrowable(e);
            return null;
        }
    }

    /**
     * 收集窗口信息
     * <p/>
     *
     * @param rootArray Array of Root objects from the window manager.
     * @param paramsArray Array of WindowManager.LayoutParams from the window manager.
     * @return The populated list of record objects.
     */
    private static List<WindowInfo> collectRecords(Object[] rootArray, WindowManager.LayoutParams[] paramsArray) {
        try {
            // Initialize the list of valid root views.
            List<WindowInfo> records = new ArrayList<WindowInfo>();

            // The same index ii addresses both arrays, so a root and its layout params stay paired
            // even when earlier roots are skipped.
            for (int ii = 0; ii < rootArray.length; ii++) {

                // Get the root view.
                View view = (View) ReflectionUtils.readFieldValue(rootArray[ii], "mView");
                if (view == null) {
                    AppLog.error("null View stored as root in Global window manager, skipping");
                    continue;
                }

                // Omit views that aren't visible.
                if (!view.isShown()) {
                    continue;
                }

                // Get the offset in screen coordinates.
                int[] offset = new int[2];
                view.getLocationOnScreen(offset);

                // Get the view's bounds.
                Rect bounds = new Rect(offset[0], offset[1], offset[0] + view.getWidth(), offset[1] + view.getHeight());

                // Bounds are the root's on-screen position plus its current size, e.g. a 300x200
                // view at (40,60) gives Rect(40,60,340,260).
                records.add(new WindowInfo(view, bounds, paramsArray[ii]));
            }
            return records;
        } catch (IllegalAccessException e) {
            AppLog.logThrowable(e);
            return null;
        }

    }

    /**
     * Finds the smallest top and the smallest left separately, so they may come from different
     * windows, then shifts every rect by their negatives. With an empty list the minimums stay at
     * Integer.MAX_VALUE and nothing is shifted.
     */
    private static void normalizeOffsets(List<WindowInfo> records) {
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        for (WindowInfo wr : records) {
            if (wr.bounds.top < top) {
                top = wr.bounds.top;
            }
            if (wr.bounds.left < left) {
                left = wr.bounds.left;
            }
        }

        for (WindowInfo wr : records) {
            wr.bounds.offset(-left, -top);
        }
    }

    /**
     * 对窗口进行排序，将子窗口所属的主窗口移到该子窗口前面
     */
    private static void reorderWindows(List<WindowInfo> records) {
        // Fewer than two records leave nothing to reorder.
        if (records.size() <= 1) {
            return;
        }

        // For each sub-window except the last, looks ahead for a main window whose token is the
        // same object, removes it and inserts it at the sub-window's index, pushing the sub-window
        // one place later. Example: [A, S, M] with S and M sharing a token becomes [A, M, S].
        for (int ii = 0; ii < records.size() - 1; ii++) {
            WindowInfo subWindow = records.get(ii);
            if (!subWindow.isSubWindow()) {
                continue;
            }

            IBinder subToken = subWindow.getToken();
            // A sub-window without a token ends the whole reordering and leaves later records in
            // their current order.
            if (subToken == null) {
                return;
            }

            int mainIndex = -1;
            for (int jj = ii + 1; jj < records.size(); jj++) {
                WindowInfo mainWindow = records.get(jj);
                if (!mainWindow.isMainWindow()) {
                    continue;
                }

                IBinder mainToken = mainWindow.getToken();
                // Tokens are compared by reference, not with equals.
                if (mainToken == subToken) {
                    mainIndex = jj;
                    break;
                }
            }

            // With no matching main window later in the list, this sub-window stays where it is.
            if (mainIndex < 0) {
                continue;
            }

            WindowInfo mainWindow = records.remove(mainIndex);
            records.add(ii, mainWindow);
        }

    }

    private ScreenDetector() {
    }

    /**
     * 检查Activity中的每一个View,并最终识别出屏幕名
     */
    public void detectScreens() {
        try {
            // Without a current activity there is nothing to inspect, and orientation is not
            // checked either.
            Activity topActivity = Session.getCurrentActivity();
            if (topActivity == null) {
                return;
            }

            List<WindowInfo> windows = getWindowRecords(topActivity);
            if (windows.isEmpty()) {
                return;
            }
            // The last record is taken as the topmost window.
            WindowInfo window = windows.get(windows.size() - 1);
            // 监测弹出提示消息
            if (window != null && window.getView() instanceof LinearLayout) {
                // A toast is recognised when the top root is a LinearLayout that contains a
                // TextView with the platform message id.
                LinearLayout toast = (LinearLayout) window.getView();
                View v = toast.findViewById(android.R.id.message);
                // 监测到新的提示消息
                if (v != null && v instanceof TextView) {
                    // Seeing the same message view again ends the whole pass early, so listener
                    // wrapping, screen classification and the orientation check are skipped while
                    // that toast stays on top.
                    if (toastView != null && toastView.get() == v) {
                        // same object, ignore
                        return;
                    }
                    String text = ((TextView) v).getText().toString();
                    // The toast text is recorded as a named action with the current time, then the
                    // view is remembered so the same toast is not reported twice.
                    ActionRecorder.getInstance().recordNamedAction(ActionType.ACTION_TOAST_SHOW, System.currentTimeMillis(), text);
                    toastView = new WeakReference<View>(v);
                }
            }
            // 监听窗口（主窗口和弹出窗口）
            for (WindowInfo record : windows) {
                View decorView = record.getView();
                // Each window has its own try block, so one failing window does not stop the rest
                // from being wrapped.
                try {
                    // Normal decor views get their Window callback wrapped and popup decor views
                    // get their popup touch interceptor wrapped; roots of any other class are left
                    // alone.
                    if (WindowUtils.decorViewClass.isInstance(decorView)) {
                        AppLog.debug("listen", "is normal window");
                        wrapWindowCallback(decorView);
                    } else if (WindowUtils.popupDecorViewClass.isInstance(decorView)) {
                        //listen touch event
                        AppLog.debug("listen", "is popup window");
                        wrapPopupTouchListener(decorView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 返回最顶层的记录，并识别出该记录窗口的类型（即SCREEN_MENU,SCREEN_POPUP,SCREEN_FORM,SCREEN_REGULAR）
            WindowInfo topWindow = windows.get(windows.size() - 1);
            // The object ViewUtils associates with the top root drives classification and popup
            // detection below.
            Object windowObj = ViewUtils.getWindowReference(topWindow.getView());

            ScreenType topWindowType = classifyRoot(topWindow.getView(), windowObj);

            // Menus and popups are named from their content; form and regular screens fall through
            // to the shared default branch.
            switch (topWindowType) {
                case SCREEN_MENU:
                    detectMenu(topWindow.getView());
                    break;
                case SCREEN_POPUP:
                    detectAlertDialog(topWindow.getView(), windowObj);
                    break;
                case SCREEN_REGULAR:
                case SCREEN_FORM:
                default:
                    String userId = Session.userId;
                    String deviceId = Session.deviceId;
                    // Without both a user id and a device id, the name comes from ScreenState for
                    // the current activity, with entry time and titled flag read from Session
                    // under that name. Otherwise the user id is passed as the screen name.
                    if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(deviceId)) {
                        Activity activity = Session.getCurrentActivity();
                        if(activity!=null){
                            String screenName = ScreenState.getScreenName(activity);
                            if(setScreenIfChanged(screenName,topWindowType)){
                                AppLog.debug("isNewActivityScreen screenName is:" + screenName);
                                long enterTime = Session.readLong(screenName);
                                boolean isTitledScreen = Session.readBoolean(screenName);
                                ScreenTracker.getInstance().recordScreenFirstLoad(screenName,enterTime,topWindowType,null,null,isTitledScreen);
                            }
                        }
                    } else {
                        if (setScreenIfChanged(userId, topWindowType)) {
                            ScreenTracker.getInstance().recordScreenDetailed(userId, deviceId, 0L, topWindowType, null, null, false, false);
                        }
                    }
                    break;
            }

        } catch (Exception e) {
            // Any exception ends the pass silently and skips the orientation check.
            return;
        }
        // 检查屏幕方向变化
        checkOrientation();
    }

    /**
     * 监听Menu
     */
    private void detectMenu(View rootView) throws Exception {
        Rect bounds = ViewUtils.getScreenRect(rootView);
        List<AbsListView> listViews = ViewUtils.findViewsByClass(rootView, AbsListView.class);
        // Menu detection needs at least one visible list view; otherwise nothing is recorded.
        if (ViewUtils.findFirstVisible(listViews) == null) {
            AppLog.debug("Ignoring menu detection because can't find any visible list view");
            return;
        }

        List<String> menuContent = new ArrayList<String>();
        // Only list views on screen with a positive width and height contribute; every non-empty
        // TextView text inside each of their child rows is collected in order.
        for (View rawView : listViews) {
            if (!ViewUtils.isOnScreen(rawView)) {
                continue;
            }
            if (rawView.getWidth() <= 0 || rawView.getHeight() <= 0) {
                continue;
            }
            AbsListView listView = (AbsListView) rawView;
            for (int i = 0; i < listView.getChildCount(); i++) {
                View child = listView.getChildAt(i);
                List<TextView> textViews = ViewUtils.findViewsByClass(child, TextView.class);
                for (TextView textView : textViews) {
                    String text = textView.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        menuContent.add(text);
                    }
                }
            }
        }

        // Joins options with commas and drops the trailing one, e.g. ["Open","Save"] gives
        // "Menu(Open,Save)", while no options give "Menu()".
        StringBuilder sb = new StringBuilder(menuContent.size() * 50);
        for (String option : menuContent) {
            sb.append(option).append(",");
        }
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }

        String screenName = String.format("Menu(%s)", sb);
        // The menu is recorded only when its name differs from the last screen name ignoring case.
        if (setScreenIfChanged(screenName, ScreenType.SCREEN_MENU)) {
            ScreenTracker.getInstance().recordScreenNoTitle(screenName, 0L, ScreenType.SCREEN_MENU, menuContent, bounds);
        }
    }

    /**
     * 如果检测屏幕变了，就调用该方法更新屏幕名
     *
     * @return 屏幕名是否发生了变化
     */
    private boolean setScreenIfChanged(String name, ScreenType type) {
        // Reports a change when the stored name is empty or differs ignoring case, and only then
        // stores the new name and type. For example, stored "Home" and new "home" return false and
        // keep the old type.
        boolean setNew = false;
        // 第一次设置屏幕名
        if (TextUtils.isEmpty(this.screenName)) {
            setNew = true;
            this.screenName = name;
            this.screenType = type;
        } else if (!screenName.equalsIgnoreCase(name)) {
            setNew = true;
            this.screenName = name;
            this.screenType = type;
        }
        return setNew;

    }

    /**
     * 如果Callback被support库的WindowCallbackWrapper包装，返回被包装的Callback
     */
    private Window.Callback unwrapCallback(Window.Callback callback) {
        try {
            // The support-library wrapper class is looked up by name; if it cannot be loaded, the
            // exception is swallowed and the callback is returned unchanged.
            Class<?> unwrappedCallback = Class.forName("android.support.v7.view.WindowCallbackWrapper");

            if (unwrappedCallback.isInstance(callback)) {
                Class<?> klass = unwrappedCallback;
                // Searches for the mWrapped field from the wrapper class up through its
                // superclasses and returns the first value found; only one layer of wrapping is
                // removed.
                while (klass != Object.class && klass != null) {
                    try {
                        Field field = klass.getDeclaredField("mWrapped");
                        field.setAccessible(true);
                        return (Window.Callback) field.get(callback);
                    } catch (Exception e) {
                        // field not declared here, try the superclass
                    }
                    klass = klass.getSuperclass();
                }
            }
        } catch (Exception e) {
        }
        return callback;
    }

    /**
     * 分析Callback得到对应的ScreenType
     */
    private ScreenType classifyCallback(Window.Callback callback, View rootView) {
        // An Activity callback counts as a form when it shows more than two EditTexts and between
        // one and four Buttons, e.g. 3 fields and 2 buttons give SCREEN_FORM, while 3 fields and 5
        // buttons stay SCREEN_REGULAR.
        if (callback instanceof Activity) {
            if (ViewUtils.countShownViews(rootView, EditText.class) > 2) {
                int numShownButtons = ViewUtils.countShownViews(rootView, Button.class);
                if (0 < numShownButtons && numShownButtons < 5) {
                    // It's probably a form screen
                    return ScreenType.SCREEN_FORM;
                }
            }
        } else if (ViewUtils.isDialogCallback(callback)) {
            // Among dialogs, time and date pickers count as regular screens, a dialog showing any
            // list view counts as a menu, and any other dialog counts as a popup.
            if (callback instanceof TimePickerDialog || callback instanceof DatePickerDialog) {
                return ScreenType.SCREEN_REGULAR;
            }

            if (ViewUtils.countShownViews(rootView, AbsListView.class) > 0) {
                return ScreenType.SCREEN_MENU;
            }

            return ScreenType.SCREEN_POPUP;
        }
        return ScreenType.SCREEN_REGULAR;
    }

    /**
     * 进一步的分析Window得到对应的ScreenType
     */
    private ScreenType classifyRoot(View rootView, Object windowObj) {
        // Without an associated window object, the root is treated as a regular screen.
        if (windowObj == null) {
            return ScreenType.SCREEN_REGULAR;
        }

        if (windowObj instanceof Menu) {
            return ScreenType.SCREEN_MENU;
        }

        if (windowObj instanceof Window) {
            Window window = (Window) windowObj;
            Window.Callback callback = window.getCallback();
            // Activity and dialog callbacks are classified directly. Any other callback is first
            // unwrapped, so an activity behind a support-library wrapper is still recognised.
            if (callback instanceof Activity || ViewUtils.isDialogCallback(callback)) {
                return classifyCallback(callback, rootView);
            }
            return classifyCallback(unwrapCallback(callback), rootView);
        }

        if (windowObj instanceof PopupWindow) {
            // Popup windows are classified as menus, the same as Menu objects.
            return ScreenType.SCREEN_MENU;
        }

        return ScreenType.SCREEN_REGULAR;
    }

    /**
     * 检测弹出的对话框
     */
    private void detectAlertDialog(View rootView, Object windowObj) throws Exception {
        // Only a Window can carry a dialog callback, so anything else is ignored.
        if (!(windowObj instanceof Window)) {
            return;
        }
        Window window = (Window) windowObj;
        Window.Callback windowCallback = window.getCallback();
        // 处理能自动从View树分析出来的弹出窗口
        if (ViewUtils.isDialogCallback(windowCallback)) {
            AppLog.debug("window", "is alert dialog");
            List<Button> buttonList = ViewUtils.findViewsByClass(rootView, Button.class);
            // 获取标题内容
            Object alertController = ReflectionUtils.readFieldValue(windowCallback, "mAlert");
            // The title is the mTitle field of the dialog's mAlert controller, kept only when it
            // is a CharSequence and otherwise left empty.
            Object titleObj = ReflectionUtils.readFieldValue(alertController, "mTitle");
            String title = "";
            if (titleObj != null && titleObj instanceof CharSequence) {
                title = titleObj.toString();
            }
            //获取信息内容
            String msgStr = "";
            TextView msg = (TextView) window.findViewById(android.R.id.message);
            if (msg != null) {
                msgStr = msg.getText().toString();
            }

            // 获取按钮内容
            List<String> buttons = new ArrayList<String>(buttonList.size());
            for (Button b : buttonList) {
                // Buttons that are null, hidden or zero-sized are left out of the recorded button
                // texts.
                if (b == null || !b.isShown() || b.getWidth() <= 0 || b.getHeight() <= 0) {
                    continue;
                }
                buttons.add(b.getText().toString());
            }

            //获取其位置
            Rect bounds = ViewUtils.getScreenRect(rootView);

            // Title and message are joined with no separator, e.g. "Delete" and "Are you sure?"
            // give "DeleteAre you sure?".
            String screenNameStr = title + msgStr;
            AppLog.debug("window", "screen name:" + screenNameStr + ", button text:" + buttons);
            if (setScreenIfChanged(screenNameStr, ScreenType.SCREEN_POPUP)) {
                ScreenTracker.getInstance().recordScreenNoTitle(screenNameStr, 0L, ScreenType.SCREEN_POPUP, buttons, bounds);
                AppLog.debug("window", "Found new auto screen: %s", screenNameStr);
            }
        } else {//无法自动分析出的弹出框
            AppLog.debug("Ignoring popup detection because not a valid dialog");
        }
    }

    /**
     * 监听系统弹出框的touch事件
     */
    private static void wrapPopupTouchListener(View decorView) throws NoSuchFieldException, IllegalAccessException {
        AppLog.debug("listen", "decorViewObject:" + decorView.getClass().getName());
        Object decorViewObject = decorView;
        // The popup decor view is an inner class, so its this$0 field holds the owning
        // PopupWindow; null is used when that field is absent.
        Object popupWindowObj = ReflectionUtils.readFieldValueOrDefault(decorViewObject, "this$0",
                null);

        //获取mTouchInterceptor对象
        Field touchInterceptor = PopupWindow.class.getDeclaredField("mTouchInterceptor");
        touchInterceptor.setAccessible(true);
        View.OnTouchListener touchListener = (View.OnTouchListener) touchInterceptor.get(popupWindowObj);

        // 检查touch listener是否已经被wrapped
        if (touchListener != null && !(touchListener instanceof TouchListenerWrapper)) {
            AppLog.debug("listen", "set touch listener");
            touchInterceptor.set(popupWindowObj, new TouchListenerWrapper(touchListener, decorView));
        } else if (touchListener == null) {
            AppLog.debug("listen", "touch listener is null");
        } else {
            AppLog.debug("listen", "touch listener is wrapped");
        }

    }

    /**
     * 监听Window
     */
    private static void wrapWindowCallback(View decorView) throws NoSuchFieldException, IllegalAccessException {
        // 获取DecorView关联的Window对象
        Field attachedWindow = WindowUtils.decorViewClass.getDeclaredField("mWindow");
        // DecorView's mWindow field gives the Window that owns this decor view.
        attachedWindow.setAccessible(true);
        Window windowObject = (Window) attachedWindow.get(decorView);

        Window.Callback callback = windowObject.getCallback();
        // As with popups, the callback is wrapped at most once and a null callback is left alone;
        // the wrapper also receives the decor view.
        if (callback != null && !(callback instanceof WindowCallbackWrapper)) {
            AppLog.debug("listen", "set window callback listener");
            windowObject.setCallback(new WindowCallbackWrapper(callback, decorView));
        } else if (callback == null) {
            AppLog.debug("listen", "window callback is null");
        } else {
            AppLog.debug("listen", "window callback is wrapped");
        }

    }


    public String getScreenName() {
        return screenName;
    }

    public ScreenType getScreenType() {
        return screenType;
    }

}
