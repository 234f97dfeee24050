/*
 * Builds a JSON property set for a screen appearance and records it as a "screen" action through
 * AppInsight. Every public entry point funnels into recordScreenDetailed; they differ in where the
 * title comes from and whether first load is flagged. The screen type and global config decide
 * which fields are added. Web pages also emit a page-exit event linked to the previous web page
 * name, which is kept in static state.
 */
package com.melvotra.android.screen;

import android.graphics.Rect;

import com.melvotra.android.ApdexConfig;
import com.melvotra.android.AppInsight;
import com.melvotra.android.AppInsightImpl;
import com.melvotra.android.SdkConfig;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.StringUtils2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tracks screens and records them as actions.
 */
public class ScreenTracker {

    private static ScreenTracker instance;
    //webview使用
    private static String previousScreenName = "";

    private ScreenTracker(){
    }

    public static synchronized ScreenTracker getInstance() {
        if (instance == null) {
            instance = new ScreenTracker();
        }
        return instance;
    }

    private boolean isPopupOrMenu(ScreenType screenType) {
        return screenType == ScreenType.SCREEN_POPUP
               || screenType == ScreenType.SCREEN_MENU;
    }

    public void recordScreen(String screenName, long screenLoadTime, ScreenType screenType,
                             List<String> items, Rect location, String screenTitle) throws Exception {
        // The title comes last here but second in recordScreenDetailed; firstLoad and isWebPage
        // are both passed as false.
        recordScreenDetailed(screenName, screenTitle, screenLoadTime, screenType,
                items, location, false, false);
    }

    public void recordScreenDetailed(String screenName, String screenTitle,
                                     long screenLoadTime, ScreenType screenType,
                                     List<String> items, Rect location, boolean firstLoad, boolean isWebPage)
            throws Exception {
        // A null name is recorded as an empty string.
        if(screenName == null) screenName = "";
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", StringUtils2.truncateUtf8(screenName));
        // Load time and the first-load flag are sent only for regular screens, and only when the
        // config enables load-time tracking.
        if(AppInsightImpl.getConfig().isTrackScreenLoadTime() && screenType == ScreenType.SCREEN_REGULAR){
            properties.put("$load_time", screenLoadTime);
            properties.put("$first_load",firstLoad);
        }

        if(SdkConfig.getInstance().isApmEnabled()){
            // The load time is graded into an apdex level, which is both attached to the
            // properties and counted in the monitor's stats.
            int apdex = ApdexConfig.instance.screenLoadingLevel(screenLoadTime);
            properties.put("$apdex", apdex);
            AppInsightImpl.getInstance().getMonitor().getApdexStats().record(apdex);
        }

        properties.put("$screen_title", StringUtils2.truncateUtf8(screenTitle));

        // Custom screens are sent with the regular type's ordinal, 0. Ordinals tie the payload to
        // the enum's declaration order.
        if(screenType!=ScreenType.SCREEN_CUSTOM){
            properties.put("screen_type", screenType.ordinal());
        }else{
            properties.put("screen_type", ScreenType.SCREEN_REGULAR.ordinal());
        }

        properties.put("$time", System.currentTimeMillis());

        // Menu, popup and toast screens carry the current page name and reuse the screen title as
        // the page title.
        if(screenType == ScreenType.SCREEN_MENU
                || screenType == ScreenType.SCREEN_POPUP
                || screenType == ScreenType.SCREEN_TOAST){
            properties.put("$page_name", AppInsight.getCurrentPageName());
            properties.put("$page_title", screenTitle);
        }

        // Items and location are added for popup, menu, form and custom screens; a null list or
        // rect leaves that field out.
        if(screenType != ScreenType.SCREEN_REGULAR
                && screenType != ScreenType.SCREEN_TOAST){
            if(items != null){
                JSONArray array = new JSONArray();
                for(String item:items) array.put(item);
                properties.put("screen_items", array);
            }
            if(location!= null){
                properties.put("screen_location_x", location.left);
                properties.put("screen_location_y", location.top);
            }
        }
        // The exit event carries the previous web page name, and that name is replaced only after
        // the event is sent. The same object is then recorded as the screen action, so the action
        // also carries these two fields.
        if(isWebPage){
            properties.put("$is_web_page", true);
            properties.put("$pre_screen", previousScreenName);
            AppLog.debug("add webview page exist event:"+properties);
            AppInsightImpl.getInstance().trackEvent("$app_page_exit", properties);
            previousScreenName = screenName != null ? screenName : "";
        }
        // Nothing here catches exceptions, so JSON or recording failures reach the caller.
        AppInsight.recordAction("screen", properties);
    }

    public void recordScreenNoTitle(String screenName,
                                    long screenLoadTime, ScreenType screenType, List<String> items,
                                    Rect location) throws Exception {
        recordScreenFirstLoad(screenName, screenLoadTime, screenType,
                items, location, false);
    }

    public void recordScreenFirstLoad(String screenName,
                                      long screenLoadTime, ScreenType screenType, List<String> items,
                                      Rect location, boolean firstLoad) throws Exception {
        // Custom screens, or a missing AppInsightImpl instance, get an empty title; otherwise the
        // current title is read at record time.
        String screenTitle = screenType != ScreenType.SCREEN_CUSTOM
                && AppInsightImpl.getInstance() != null ?
                AppInsightImpl.getInstance().getCurrentTitle()
                : "";
        recordScreenDetailed(screenName, screenTitle, screenLoadTime, screenType,
                items, location, firstLoad, false);
    }
}
