package com.melvotra.android.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the names and texts that describe views and screens in recorded events.
 */
public class PropertyBuilder {
    /**
     * Ends each text collected from a group; callers drop the last one.
     */
    private static final String TEXT_SEPARATOR = "-";

    /**
     * The class name with the widget type it is, such as "com.example.MyBox(CheckBox)"; a class
     * of that very type keeps its name.
     */
    public static String appendSimpleName(String key, String simpleName) {
        if (key == null) {
            return simpleName;
        }
        if (key.endsWith("." + simpleName) || key.equals(simpleName)) {
            return key;
        }
        return key + "(" + simpleName + ")";
    }

    public static String getCompoundButtonName(View view) {
        return appendSimpleName(getViewGroupName(view), "CompoundButton");
    }

    public static String getViewGroupName(View view) {
        String name = view.getClass().getCanonicalName();
        return name == null ? view.getClass().getName() : name;
    }

    /**
     * The text of a TextView, else the content description.
     */
    public static CharSequence getViewText(View view) {
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            return ((TextView) view).getText();
        }
        return view.getContentDescription();
    }

    public static String getTextFromView(View view) {
        CharSequence text = getViewText(view);
        return text == null ? null : text.toString();
    }

    /**
     * Appends the texts of the group's visible text views, each followed by the separator.
     */
    public static String collectTextFromGroup(StringBuilder sb, ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (child instanceof ViewGroup) {
                collectTextFromGroup(sb, (ViewGroup) child);
            } else {
                String text = getTextFromView(child);
                if (!TextUtils.isEmpty(text)) {
                    sb.append(text).append(TEXT_SEPARATOR);
                }
            }
        }
        return sb.toString();
    }

    public static String getScreenTitle(Activity activity) {
        CharSequence title = activity == null ? null : activity.getTitle();
        return title == null ? "" : title.toString();
    }

    /**
     * Puts the page's "$screen_name" (its class) and "$screen_title" (its activity's title), and
     * the referring page's name when there is one.
     */
    public static void fillProperties(JSONObject properties, Object page, Object referrer) throws JSONException {
        properties.put("$screen_name", page.getClass().getName());
        Object activity = null;
        try {
            activity = page.getClass().getMethod("getActivity").invoke(page);
        } catch (ReflectiveOperationException e) {
            AppLog.debug("page has no activity: " + page.getClass().getName());
        }
        properties.put("$screen_title", activity instanceof Activity ? getScreenTitle((Activity) activity) : "");
        if (referrer != null) {
            properties.put("$referrer", referrer.getClass().getName());
        }
    }
}
