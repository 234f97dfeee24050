/*
 * Holds, in static fields, the current and previous screen names, the current and previous page
 * names, and an extra JSONObject. setCurrentScreen and setCurrentPage move the old current value
 * into the last slot before storing the new one, so each transition needs exactly one call.
 * setLastScreen overwrites the previous screen directly.
 */
package com.melvotra.android.util;

import android.text.TextUtils;

import com.melvotra.android.protocol.IAppInsightScreenProtocol;

import org.json.JSONObject;

public class ScreenState {
    private static String lastScreen;
    private static String currentScreen;
    private static String lastPage;
    private static String currentPage;
    private static JSONObject extraInfo;

    public static String getLastScreen() {
        // Null and empty are both reported as "", so this getter never returns null, unlike
        // getLastPage.
        if (!TextUtils.isEmpty(lastScreen)) {
            return lastScreen;
        }

        return "";
    }

    public static String getScreenName(Object screen) {
        if (screen == null) return null;
        // Objects implementing IAppInsightScreenProtocol name themselves, with null mapped to "";
        // any other object is named by its canonical class name, which is null for anonymous and
        // local classes.
        if (screen instanceof IAppInsightScreenProtocol) {
            String ret = ((IAppInsightScreenProtocol) screen).getScreenName();
            return ret == null ? "" : ret;
        }
        return screen.getClass().getCanonicalName();
    }


    public static void setLastScreen(String screenName) {
        lastScreen = screenName;
    }

    public static void setExtraInfo(JSONObject extraInfo) {
        ScreenState.extraInfo = extraInfo;
    }

    public static String getLastPage() {
        return lastPage;
    }

    public static void setCurrentPage(String currentPage) {
        // E.g. setCurrentPage("A") then setCurrentPage("B") leaves lastPage "A" and currentPage
        // "B".
        ScreenState.lastPage = ScreenState.currentPage;
        ScreenState.currentPage = currentPage;
    }

    public static String getCurrentPage() {
        return currentPage;
    }

    public static void setCurrentScreen(String screenName) {
        lastScreen = currentScreen;
        currentScreen = screenName;
    }

    public static String getCurrentScreen() {
        return currentScreen;
    }


    public static JSONObject getExtraInfo() {
        return extraInfo;
    }

}
