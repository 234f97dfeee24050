/*
 * Decides which views must be masked and collects their screen rectangles into hiddenRects. A view
 * is hidden when it is registered directly, lies inside a registered ViewGroup, is an instance of
 * a registered class, is a text input covered by the sensitivity level, or is shown in a
 * FLAG_SECURE window. scanViews clears hiddenRects and walks each visible window. getSensitiveType
 * classifies each view, and for a WebView it also adds the page-relative rectangles from
 * webViewRects, shifted to the WebView's screen position. webViewRects is filled through
 * addWebViewRect and emptied only by clearWebViewRects.
 */
package com.melvotra.android.screen;

import android.graphics.Rect;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.melvotra.android.SdkConfig;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.webview.WebViewInjector;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SensitiveViewManager {

    /**
     * CLEAR needs no masking, TOHIDE masks the view's rectangle, and WEBVIEW marks a WebView whose
     * inner areas are masked from webViewRects.
     */
    enum SensitiveType {
        SENSITIVE_TYPE_CLEAR,
        SENSITIVE_TYPE_TOHIDE,
        SENSITIVE_TYPE_WEBVIEW
    }

    /**
     * Screen rectangles to mask; each scanViews call rebuilds it, and getSensitiveType also
     * appends to it for WebViews.
     */
    private final ArrayList<Rect> hiddenRects = new ArrayList<>();
    private final ArrayList<Rect> webViewRects = new ArrayList<>();

    private static SensitiveViewManager instance;

    /**
     * Weak references, so registering a view does not keep it alive; cleared entries stay in the
     * list and are skipped.
     */
    public List<WeakReference<View>> sensitiveViews = new ArrayList<WeakReference<View>>();
    /**
     * Copy-on-write, so isSensitive can iterate while classes are added or removed.
     */
    private List<Class> sensitiveClasses = new CopyOnWriteArrayList<Class>();

    private SensitiveViewManager() {
    }

    /**
     * Adds newObj only when no live entry equals it. Cleared references never match, so a view can
     * be added again after its old entry was collected.
     */
    private void addUniqueView(List<WeakReference<View>> list, final View newObj) {
        synchronized (list) {
            for (final WeakReference<View> viewRef : list) {
                final View view = viewRef.get();
                final boolean equals;
                if (view == null) {
                    equals = false;
                } else {
                    equals = view.equals(newObj);
                }
                if (equals) {
                    return;
                }
            }
            list.add(new WeakReference<View>(newObj));
        }
    }

    public void addSensitiveView(final View view) {
        addUniqueView(sensitiveViews, view);
    }

    /**
     * Removes the first live entry equal to view; nothing happens when none matches.
     */
    public void removeSensitiveView(View view) {
        WeakReference<View> removedE = null;
        synchronized (sensitiveViews) {
            for (final WeakReference<View> e : sensitiveViews) {
                if (e.get() != null && e.get().equals(view)) {
                    removedE = e;
                    AppLog.debug("found should remove sensitive view");
                    break;
                }
            }
            if (removedE != null) {
                sensitiveViews.remove(removedE);
            }
        }
    }

    public void addSensitiveClass(Class aClass) {
        if (aClass != null) {
            if (!sensitiveClasses.contains(aClass))
                sensitiveClasses.add(aClass);
        }
    }

    public void removeSensitiveClass(Class aClass) {
        if (aClass != null) {
            sensitiveClasses.remove(aClass);
        }
    }

    /**
     * A view matches when it is itself registered, when a registered ViewGroup finds a view with
     * its id in its own subtree, or when it is an instance of a registered class. When both lists
     * are empty the answer is false at once.
     */
    public boolean isSensitive(View v) {
        if (sensitiveViews.isEmpty() && sensitiveClasses.isEmpty()) {
            return false;
        }
        for (WeakReference<View> w : sensitiveViews) {
            View view = w.get();
            if (view != null) {
                if (view == v) {
                    return true;
                } else if(view instanceof ViewGroup && ((ViewGroup)view).findViewById(v.getId()) != null){
                    return true;
                }
            }
        }
        for (Class sensitiveClazz : sensitiveClasses) {
            if (sensitiveClazz.isInstance(v)) {
                return true;
            }
        }
        return false;
    }
    /**
     * 枚举页面所有或指定的 view元素判断是否敏感元素, 是否存在webview等
     */
    public boolean scanViews(List<WindowInfo> windowRecords) {

        // Cleared first so rectangles from the previous scan do not remain.
        synchronized (hiddenRects) {
            hiddenRects.clear();
        }

        boolean containsWebView = false;
        if (windowRecords != null && windowRecords.size() > 0) {
            View v;
            boolean isSecure;
            for (int i = 0; i < windowRecords.size(); i++) {
                v = windowRecords.get(i).getView();
                if(null == v){
                    continue;
                }
                // A secure window adds its whole rectangle and is not scanned further.
                isSecure = this.checkSecureWindow(v);
                if ((!isSecure) && v.isShown()) {
                    // The flag stays set once any visible, non-secure window holds a WebView.
                    if (scanView(v)) {
                        containsWebView = true;
                    }
                }
            }
        }

        return containsWebView;
    }
    /**
     * 敏感view或与webview重叠的区域加入 hiddenRects, 返回该 view 是否为 webview
     */
    private boolean scanView(View v) {
        boolean isWebView;
        boolean isOnScreen = ViewUtils.isOnScreen(v);
        isWebView = false;
        // A view that is off screen or fully transparent adds nothing and reports no WebView.
        if(isOnScreen && v.getAlpha() > 0){
            // Only groups classified CLEAR are descended into; a group to hide is covered by its
            // own rectangle.
            if(v instanceof ViewGroup && getSensitiveType(v) == SensitiveViewManager.SensitiveType.SENSITIVE_TYPE_CLEAR){
                ViewGroup group = (ViewGroup)v;
                for(int j = 0; j < group.getChildCount(); j++){
                    View child = group.getChildAt(j);
                    // A WebView found in any child also marks the result.
                    if (scanView(child)) {
                        isWebView = true;
                    }
                }
            }
            SensitiveType unihideView = getSensitiveType(v);
            if (unihideView == SensitiveType.SENSITIVE_TYPE_TOHIDE) {
                Rect rect = ViewUtils.getScreenRect(v);
                AppLog.debug("mToHideRectList getVisibleRect rect:" + rect + ", view:" + v.getClass().getName());
                hiddenRects.add(rect);
            } else if(unihideView == SensitiveType.SENSITIVE_TYPE_WEBVIEW) {
                isWebView = true;
            }
        }
        return isWebView;
    }

    public static synchronized SensitiveViewManager getInstance() {
        if (instance == null) {
            instance = new SensitiveViewManager();
        }
        return instance;
    }

    /**
     * Classification order: registered views and classes come first, then text inputs by
     * sensitivity level, then WebViews; anything else is CLEAR.
     */
    public SensitiveType getSensitiveType(View v) {
        boolean isSensitiveView = getInstance().isSensitive(v);
        if (isSensitiveView) {
            return SensitiveType.SENSITIVE_TYPE_TOHIDE;
        }
        if ((v instanceof EditText) || (v instanceof AutoCompleteTextView)) {
            // sensitivity level: 0 hides no input, 2 hides every input, 1 hides password inputs
            if (SdkConfig.getInstance().getSensitivityLevel() == 0)
                return SensitiveType.SENSITIVE_TYPE_CLEAR;

            if (SdkConfig.getInstance().getSensitivityLevel() == 2)
                return SensitiveType.SENSITIVE_TYPE_TOHIDE;

            boolean sensitive;

            int inputType = ((EditText) v).getInputType();

            // With a level other than 0, 1 or 2, say 3, this is false and the input is CLEAR. A
            // field matches when its input type holds every bit of one of the four masks; the
            // third is number with password variation.
            sensitive = (SdkConfig.getInstance().getSensitivityLevel() == 1) &&
                    (
                            hasFlag(inputType, 129) ||
                                    hasFlag(inputType, 145) ||
                                    hasFlag(inputType, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD) ||
                                    hasFlag(inputType, 225)
                    );

            if (sensitive) {
                AppLog.debug("Hiding view due to password field");
                return SensitiveType.SENSITIVE_TYPE_TOHIDE;
            }
        } else if (v instanceof WebView) {
            AppLog.debug("view instanceof WebView");
            // Each call on a WebView injects the chrome client and appends its inner rectangles.
            // Example: a rect (10,20)-(110,70) in a WebView whose screen rect starts at (0,300)
            // becomes (10,320)-(110,370).
            WebViewInjector.injectCustomChromeClient((WebView) v);
            //get webview rect list
            List<Rect> webViewRects = getWebViewRects();
            if(webViewRects != null && webViewRects.size() > 0){
                Rect mRect = ViewUtils.getScreenRect(v);
                for(int i = 0; i < webViewRects.size(); i++){
                    Rect item = webViewRects.get(i);
                    Rect newItem = new Rect(item);
                    newItem.offset(mRect.left, mRect.top);
                    AppLog.debug("mToHideRectList newItem item:" + newItem);
                    hiddenRects.add(newItem);
                }
            }
            return SensitiveType.SENSITIVE_TYPE_WEBVIEW;
        }

        return SensitiveType.SENSITIVE_TYPE_CLEAR;
    }

    public void clearHiddenRects() {
        synchronized (hiddenRects) {
            hiddenRects.clear();
        }
    }

    /**
     * Returns true and adds the view's rectangle when its window has FLAG_SECURE; a view with no
     * window reference counts as not secure.
     */
    private boolean checkSecureWindow(View v) {
        Window window = null;
        Object windowObject = ViewUtils.getWindowReference(v);

        if(windowObject == null){
            return false;
        }

        if (windowObject != null) {
            window = (Window) windowObject;
        }
        if (window == null) {
            return false;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            boolean isSecure = (layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
            if (isSecure) {
                AppLog.debug("mToHideRectList found secure window");
                hiddenRects.add(ViewUtils.getScreenRect(v));
                return true;
            }
        }
        return false;
    }
    /**
     * Rectangles are relative to the WebView and build up until clearWebViewRects; null is
     * ignored.
     */
    public void addWebViewRect(Rect rect) {
        if(rect != null){
            webViewRects.add(rect);
        }
    }
    public void clearWebViewRects() {
        if(webViewRects != null && webViewRects.size() > 0){
            webViewRects.clear();
        }
    }

    /**
     * True only when every bit of requiredFlag is set; extra bits in actualFlags do not matter.
     */
    private boolean hasFlag(int actualFlags, int requiredFlag) {
        return ((actualFlags & requiredFlag) == requiredFlag);
    }
    /**
     * Returns the live list, not a copy, so callers see later scans.
     */
    public ArrayList<Rect> getHiddenRects() {
        return this.hiddenRects;
    }

    public ArrayList<Rect> getWebViewRects() {
        return this.webViewRects;
    }
}
