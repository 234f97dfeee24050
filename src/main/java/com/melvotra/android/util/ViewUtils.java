/*
 * Classifies Android views, many by fully qualified class-name strings passed to ReflectionUtils
 * rather than instanceof. It also reduces a view to a ViewNode holding display text and a type
 * key. describeView is the main path: it picks a branch by the view's concrete type, fills the
 * text and key, then applies shared fallbacks. The tab, menu-item and visibility helpers feed it.
 * Their reflective lookups swallow exceptions and return null or false, so callers see absence
 * rather than errors.
 */
package com.melvotra.android.util;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.melvotra.android.screen.ViewNode;
import com.melvotra.android.screen.WindowUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {

    /**
     * Matches the support-library class name; isListMenuItem below matches the AndroidX one.
     */
    public static boolean isLegacyListMenuItem(Object view) {
        return ReflectionUtils.isInstanceOfAny(view, new String[]{"android.support.v7.view.menu.ListMenuItemView"});
    }

    public static boolean isListMenuItem(Object view) {
        return ReflectionUtils.isInstanceOfAny(view, new String[]{"androidx.appcompat.view.menu.ListMenuItemView"});
    }

    public static boolean isBottomNavigationItem(Object view) {
        // Either of two class names counts, one of them a navigation menu item view, so those
        // entries are also treated as bottom navigation items.
        return ReflectionUtils.isInstanceOfAny(view, new String[]{"com.google.android.material.bottomnavigation.BottomNavigationItemView", "android.support.design.internal.NavigationMenuItemView"});
    }

    public static boolean isActionMenuItem(Object view) {
        return ReflectionUtils.isInstanceOfAny(view, new String[]{"androidx.appcompat.view.menu.ActionMenuItem"});
    }

    public static boolean isToolbar(Object view) {
        return ReflectionUtils.isInstanceOfAny(view, new String[]{"androidx.appcompat.widget.Toolbar", "android.support.v7.widget.Toolbar", "android.widget.Toolbar"});
    }

    public static boolean isNavigationView(Object view) {
        return ReflectionUtils.isInstanceOfAny(view, new String[]{"android.support.design.widget.NavigationView", "com.google.android.material.navigation.NavigationView"});
    }

    /**
     * True for the platform WebView or for either of two other WebView classes matched by name.
     */
    public static boolean isWebView(Object view) {
        return view instanceof WebView || isTbsWebView(view) || isUcWebView(view);
    }

    public static boolean isTbsWebView(Object view) {
        return ReflectionUtils.isInstanceOfAny(view, new String[]{"com.tencent.smtt.sdk.WebView"});
    }

    private static boolean isUcWebView(Object view) {
        return ReflectionUtils.isInstanceOfAny(view, new String[]{"com.alipay.mobile.nebulauc.impl.UCWebView$WebViewEx"});
    }

    /**
     * Loads the first available of two TabView class names. If the view is such a TabView, it
     * reads the tab field through ReflectionUtils, passing both field names. Any exception,
     * including one from a null view, yields null.
     */
    public static Object getTabObject(View view) {
        try {
            Class tabViewClass = ReflectionUtils.loadFirstClass(new String[]{"android.support.design.widget.TabLayout$TabView",
                    "com.google.android.material.tabs.TabLayout$TabView"});
            if (tabViewClass != null && tabViewClass.isAssignableFrom(view.getClass())) {
                return ReflectionUtils.getFieldValue(tabViewClass, view, "mTab", "tab");
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * getMethod finds only public methods, inherited ones included, so a view without a public
     * getItemData yields null. Only the three reflection exceptions are caught; a null view throws
     * NullPointerException to the caller.
     */
    public static Object getMenuItemData(View view) {
        try {
            Method getItemDataMethod = view.getClass().getMethod("getItemData");
            return getItemDataMethod.invoke(view);
        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
        }

        return null;
    }


    public static boolean isVisibleOnScreen(View view) {
        if (view == null || view.getWindowVisibility() == View.GONE) {
            return false;
        }
        Class viewClass = view.getClass();
        // Decor views return true before the size, alpha and clipping checks, so even a zero-sized
        // decor view counts as visible.
        if (WindowUtils.isDecorClass(viewClass)) {
            return true;
        }

        // For example, a 100 by 0 view, or one with alpha 0, fails here even when VISIBLE.
        // getLocalVisibleRect is false when the view is fully clipped.
        if (view.getWidth() <= 0 || view.getHeight() <= 0 || view.getAlpha() <= 0 || !view.getLocalVisibleRect(new Rect())) {
            return false;
        }

        // A view that is not VISIBLE still passes while its current animation has fillAfter set;
        // otherwise only VISIBLE passes.
        return (view.getVisibility() != View.VISIBLE && view.getAnimation() != null && view.getAnimation().getFillAfter())
                || view.getVisibility() == View.VISIBLE;
    }

    /**
     * Leaves EditText content out; see the EditText step in the two-argument version.
     */
    public static ViewNode describeView(View view) {
        return describeView(view, false);
    }

    /**
     * Branch order follows the class hierarchy. CheckBox, RadioButton and ToggleButton are
     * CompoundButtons, CompoundButton extends Button, Button extends TextView, and CheckedTextView
     * extends TextView. Each subtype is therefore tested before its parent, and moving a parent
     * test earlier would capture the subtypes. EditText has no branch and falls into TextView.
     */
    public static ViewNode describeView(View view, boolean addTextInput) {
        CharSequence text = null;
        // getCanonicalName returns null for anonymous and local classes, so the key can start out
        // null.
        String key = view.getClass().getCanonicalName();
        if (view instanceof CheckBox) {
            key = PropertyBuilder.appendSimpleName(key, "CheckBox");
            text = ((CheckBox) view).getText();
        } else if (view instanceof RadioButton) {
            key = PropertyBuilder.appendSimpleName(key, "RadioButton");
            text = ((RadioButton) view).getText();
        } else if (view instanceof ToggleButton) {
            key = PropertyBuilder.appendSimpleName(key, "ToggleButton");
            text = PropertyBuilder.getViewText(view);
        } else if (view instanceof CompoundButton) {
            // CompoundButton subclasses other than the three above take their key from
            // getCompoundButtonName instead of appendSimpleName.
            key = PropertyBuilder.getCompoundButtonName(view);
            text = PropertyBuilder.getViewText(view);
        } else if (view instanceof Button) {
            key = PropertyBuilder.appendSimpleName(key, "Button");
            text = ((Button) view).getText();
        } else if (view instanceof CheckedTextView) {
            key = PropertyBuilder.appendSimpleName(key, "CheckedTextView");
            text = ((CheckedTextView) view).getText();
        } else if (view instanceof TextView) {
            key = PropertyBuilder.appendSimpleName(key, "TextView");
            text = ((TextView) view).getText();
        } else if (view instanceof ImageView) {
            key = PropertyBuilder.appendSimpleName(key, "ImageView");
            ImageView imageView = (ImageView) view;
            // Only the content description serves as image text; an empty one leaves text null for
            // the fallbacks below.
            text = !TextUtils.isEmpty(imageView.getContentDescription()) ? imageView.getContentDescription().toString() : null;
        } else if (view instanceof RatingBar) {
            key = PropertyBuilder.appendSimpleName(key, "RatingBar");
            text = String.valueOf(((RatingBar) view).getRating());
        } else if (view instanceof SeekBar) {
            key = PropertyBuilder.appendSimpleName(key, "SeekBar");
            text = String.valueOf(((SeekBar) view).getProgress());
        } else if (view instanceof Spinner) {
            key = PropertyBuilder.appendSimpleName(key, "Spinner");
            try {
                StringBuilder sb = new StringBuilder();
                // Spinner is an AdapterView, and so a ViewGroup, which makes the cast valid. A
                // failure is logged and leaves text null.
                text = PropertyBuilder.collectTextFromGroup(sb, (ViewGroup) view);
                if (!TextUtils.isEmpty(text)) {
                    // drop the trailing separator
                    text = text.toString().substring(0, text.length() - 1);
                }
            } catch (Exception e) {
                AppLog.logThrowable(e);
            }
        } else {
            // Views outside the listed widget types are tried as a tab, a bottom navigation item,
            // a NavigationView, then any ViewGroup. A plain View matching none of these keeps null
            // text and its canonical name as key.
            Object tabObject = getTabObject(view);
            if (tabObject != null) {
                text = getTabLabel(tabObject);
                key = PropertyBuilder.appendSimpleName(key, "TabLayout");
            } else if (isBottomNavigationItem(view)) {
                // Bottom navigation items keep the unmodified canonical name as key; only text may
                // change here.
                Object tabItem = getMenuItemData(view);
                if (tabItem != null) {
                    try {
                        Class menuItemImplClass = ReflectionUtils.loadFirstClass(new String[]{"androidx.appcompat.view.menu.MenuItemImpl"});
                        if (menuItemImplClass != null) {
                            // A title that is not a String makes this cast throw. The empty catch
                            // swallows it, and text stays null for the fallbacks.
                            CharSequence title = (String) ReflectionUtils.getFieldValue(menuItemImplClass, tabItem, "mTitle");
                            if (!TextUtils.isEmpty(title)) {
                                text = title;
                            }
                        }
                    } catch (Exception ignored) {

                    }
                }
            } else if (isNavigationView(view)) {
                // Reports drawer state from isVisibleOnScreen: Open when the view passes, Close
                // otherwise.
                text = isVisibleOnScreen(view) ? "Open" : "Close";
                key = PropertyBuilder.appendSimpleName(key, "NavigationView");
            } else if (view instanceof ViewGroup) {
                key = PropertyBuilder.getViewGroupName(view);
                text = view.getContentDescription();
                // Without a content description, the simple class name is used, so text is
                // non-empty unless the class is anonymous, whose simple name is empty.
                text = TextUtils.isEmpty(text) ? view.getClass().getSimpleName() : text;
            }
        }

        // Fallback chain: the hint for any TextView, then the content description, each used only
        // while text is still empty.
        if (TextUtils.isEmpty(text)) {
            if (view instanceof TextView) {
                text = ((TextView) view).getHint();
            }
        }
        if (TextUtils.isEmpty(text)) {
            text = view.getContentDescription();
        }

        // Overrides all earlier text, hint and content description included: the typed content
        // when addTextInput is true, otherwise an empty string.
        if (view instanceof EditText) {
            text = addTextInput ? ((EditText) view).getText() : "";
        }

        // From here on text is never null, so ViewNode always receives a string.
        text = TextUtils.isEmpty(text) ? "" : text;

        return new ViewNode(text != null ? text.toString() : "", key);
    }

    /**
     * Starts from the tab's getText result, then replaces it with the custom view's text whenever
     * a custom View is present, even if that text is empty or null. Returns null if the Tab class
     * cannot be loaded. If a later reflective step throws, any text already set is returned.
     */
    private static String getTabLabel(Object tabObject) {
        String text = null;
        try {
            Class tabClass = ReflectionUtils.loadFirstClass(new String[]{"android.support.design.widget.TabLayout$Tab",
                    "com.google.android.material.tabs.TabLayout$Tab"});
            if (tabClass != null) {
                Object tabText = ReflectionUtils.invokeMethod(tabObject, "getText", new Object[0]);
                if (tabText != null) {
                    text = tabText.toString();
                }
                Object customView = ReflectionUtils.getFieldValue(tabClass, tabObject, "mCustomView", "customView");
                if (customView instanceof View) {
                    StringBuilder sb = new StringBuilder();
                    View customV = (View) customView;
                    if (customV instanceof ViewGroup) {
                        text = PropertyBuilder.collectTextFromGroup(sb, (ViewGroup) customV);
                        if (!TextUtils.isEmpty(text)) {
                            // Drops the final character, as the Spinner branch does; a 5-character
                            // result becomes its first 4 characters.
                            text = text.substring(0, text.length() - 1);
                        }
                    } else {
                        text = PropertyBuilder.getTextFromView(customV);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return text;
    }
}
