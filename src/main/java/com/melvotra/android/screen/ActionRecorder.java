/*
 * Turns taps, long presses, swipes and other actions into JSON records and hands them to
 * AppInsight.recordAction under the "interaction" category. Every record starts from
 * buildActionJson, which adds the time, page name and title, screen name and type, and rotation
 * angle. recordAction then adds widget fields, touch coordinates, and the hang, rage-tap and
 * unresponsive flags. Page titles come from the current Activity through a chain of fallbacks and
 * are cut to 90 characters. Rage-tap detection keeps its timing in a static two-slot array shared
 * by every call, so the result depends on the order in which taps arrive.
 */
package com.melvotra.android.screen;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.melvotra.android.ApdexConfig;
import com.melvotra.android.AppInsight;
import com.melvotra.android.EventNames;
import com.melvotra.android.SdkConfig;
import com.melvotra.android.Session;
import com.melvotra.android.SessionStats;
import com.melvotra.android.SystemInfo;
import com.melvotra.android.protocol.IAppInsightScreenProtocol;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.ViewUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionRecorder {

    private static ActionRecorder instance;

    /**
     * Event times of the first and the latest tap in a quick run; 0 means the slot is empty.
     */
    protected final static long[] rageTapTimes = {0, 0};
    public static boolean fullScreen = false;
    /**
     * adjustedY adds this to raw Y coordinates, scaled by screen position; 0 turns the adjustment
     * off.
     */
    public static int statusBarHeight = 0;
    public static final String INTERACTION_CATEGORY = "interaction";

    /**
     * Lazily created singleton; synchronized so concurrent first calls get the same instance.
     */
    public static synchronized ActionRecorder getInstance() {
        if (instance == null) {
            instance = new ActionRecorder();
        }
        return instance;
    }

    /**
     * Returns the action bar title, or null when none is found. One named class is read from its
     * Activity title. Otherwise a framework ActionBar is used when present, even if its title is
     * empty. Only when there is no framework ActionBar does it find the support or AndroidX
     * AppCompatActivity by reflection and call getSupportActionBar().getTitle(), so neither
     * library is needed at compile time.
     */
    static public String getActivityTitle(Activity activity) {
        String _title = null;
        try {
            if ("com.tencent.connect.common.AssistActivity".equals(activity.getClass()
                    .getCanonicalName())) {
                if (!TextUtils.isEmpty(activity.getTitle())) {
                    _title = activity.getTitle().toString();
                }
                return _title;
            } else {
                final ActionBar actionBar = activity.getActionBar();
                if (actionBar != null) {
                    if (!TextUtils.isEmpty(actionBar.getTitle())) {
                        _title = actionBar.getTitle().toString();
                    }
                    return _title;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        //AppCompatActivity getSupportActionBar 获取Title
        Class c = null;
        try {
            // Both class lookups swallow failures; if neither library is present, c stays null and
            // the still-null title is returned.
            c = Class.forName("android.support.v7.app.AppCompatActivity");
        } catch (Exception e) {
        }
        if (c == null) {
            try {
                c = Class.forName("androidx.appcompat.app.AppCompatActivity");
            } catch (Exception e) {
            }
        }
        try {
            if (c != null && c.isInstance(activity)) {
                Method m = activity.getClass().getMethod("getSupportActionBar");
                if (m != null) {
                    Object actionBar = m.invoke(activity);
                    if (actionBar != null) {
                        m = actionBar.getClass().getMethod("getTitle");
                        if (m != null) {
                            CharSequence actionBarTitle = (CharSequence) m.invoke(actionBar);
                            if (actionBarTitle != null) {
                                _title = actionBarTitle.toString();
                                return _title;
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }

        return _title;
    }

    /**
     * Picks a title in priority order: a screen-protocol title, else the Activity title replaced
     * by any non-empty action bar title, else the canonical class name, else the manifest label. A
     * null activity yields "". Example: an Activity titled "Home" whose action bar shows "Orders"
     * gives "Orders".
     */
    public static String getPageTitle(Activity activity) {
        if (activity == null) {
            return "";
        }
        String activityTitle = "";

        try {
            if (activity != null) {
                if (activity instanceof IAppInsightScreenProtocol) {
                    final String st = ((IAppInsightScreenProtocol) activity).getScreenTitle();
                    if (st != null) {
                        activityTitle = st;
                    }
                    // Protocol titles return here, truncated and without the fallbacks, so a null
                    // screen title becomes "" rather than the class name.
                    return activityTitle.length() > 90 ? activityTitle.substring(0, 90) : activityTitle;
                } else {
                    if (!TextUtils.isEmpty(activity.getTitle())) {
                        activityTitle = activity.getTitle().toString();
                    }
                    //actionTitle
                    final String _title = getActivityTitle(activity);
                    if (!TextUtils.isEmpty(_title)) {
                        activityTitle = _title;
                    }

                    if (TextUtils.isEmpty(activityTitle)) {
                        activityTitle = activity.getClass().getCanonicalName();
                    }
                    if (TextUtils.isEmpty(activityTitle)) {
                        PackageManager pm = activity.getPackageManager();
                        if (pm != null) {
                            // The manifest label is read only when the canonical class name is
                            // empty or null.
                            ActivityInfo ai = pm.getActivityInfo(activity.getComponentName(), 0);
                            if (ai != null) {
                                activityTitle = ai.loadLabel(pm).toString();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppLog.debug("current activityTitle is: " + activityTitle);
        // Titles are capped at 90 characters; a 120-character title keeps its first 90.
        if (activityTitle.length() > 90) {
            activityTitle = activityTitle.substring(0, 90);
        }
        return activityTitle;
    }

    /**
     * Records one interaction. For ACTION_TAP, or any constant declared before it, that has a down
     * event, the rage-tap window is updated first; the JSON is then built and sent. A
     * JSONException drops the record after printing the trace.
     */
    public void recordAction(ActionType type, String value, MotionEvent from, MotionEvent to, long
            timeMillis, long duration, String widgetTitle, boolean responsive) {
        boolean rageTap = false;
        // Trace with the 300 ms window: taps at 1000, 1200 and 1400 give slots [1000,0], then
        // [1000,1200]. At 1400, 1400-1200=200 < 300, so the third tap is a rage tap and slot 1
        // becomes 1400; a fourth tap at 1500 is another. A gap of 300 or more clears the run, that
        // tap is not stored, and the next tap starts fresh.
        if (type.compareTo(ActionType.ACTION_TAP) <= 0 && from != null) {
            long first = rageTapTimes[0];
            long second = rageTapTimes[1];
            AppLog.debug("rage", "first:" + first + ", second:" + second);
            if (first == 0) {
                rageTapTimes[0] = from.getEventTime();
            } else if (rageTapTimes[1] == 0) {
                if (from.getEventTime() - first < 300) {
                    rageTapTimes[1] = from.getEventTime();
                } else {
                    rageTapTimes[0] = 0;
                }
            } else {
                if (from.getEventTime() - second < 300) {
                    AppLog.debug("rage", "rage tap found");
                    rageTapTimes[1] = from.getEventTime();
                    rageTap = true;
                } else {
                    rageTapTimes[0] = 0;
                    rageTapTimes[1] = 0;
                }
            }
        }
        try {
            JSONObject actionJson = buildActionJson(type, timeMillis);
            actionJson.put("widget_title", widgetTitle);
            actionJson.put("widget_type", type.ordinal());
            actionJson.put("widget_value", value);
            actionJson.put("duration", duration);
            // The hang flag needs APM enabled and a duration that ApdexConfig counts as a hang.
            if(SdkConfig.getInstance().isApmEnabled() && ApdexConfig.instance.isHang(duration)){
                actionJson.put("$is_hang", true);
            }
            boolean userageTap = ApdexConfig.instance.isUseRageTap();
            AppLog.debug("apm is:" + SdkConfig.getInstance().isApmEnabled() + ", useRageTap is:" + userageTap);

            // A rage tap is counted in SessionStats and flagged only when ApdexConfig enables rage
            // taps; the timing state above is updated either way.
            if (rageTap && userageTap) {
                SessionStats.RageTapStats.rageTapCount++;
                actionJson.put(EventNames.RAGE_TAP_KEY, 1);
            }
            if (null != from) {
                actionJson.put("from_point_x", from.getRawX());
                // Y goes through adjustedY while X is used raw.
                actionJson.put("from_point_y", adjustedY(from));
            }
            if (null != to) {
                actionJson.put("to_point_x", to.getRawX());
                actionJson.put("to_point_y", adjustedY(to));
            }
            // A record with no end event is marked unresponsive unless it is a background or
            // foreground action or the caller reports that the tap got a response.
            if (null == to && (type != ActionType.ACTION_APP_ONBACKGROUND && type !=
                    ActionType.ACTION_APP_ONFOREGROUND) &&
                    !responsive) {
                actionJson.put(EventNames.UNRESPONSIVE_TAP_KEY, 1);
            }
            AppLog.debug("click", "tap event:" + actionJson);
            AppInsight.recordAction(INTERACTION_CATEGORY, actionJson);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Common fields for every record. SCREEN_CUSTOM is reported as the ordinal of SCREEN_REGULAR.
     * On a JSONException the partly filled object is still returned.
     */
    private JSONObject buildActionJson(ActionType type, long timeMillis) {
        JSONObject actionJson = new JSONObject();
        try {
            actionJson.put("$time", timeMillis);
            actionJson.put("$page_name", AppInsight.getCurrentPageName());
            actionJson.put("$page_title", getCurrentPageTitle());

            actionJson.put("$screen_name", ScreenDetector.getInstance()
                    .getScreenName());
            ScreenType screenType = ScreenDetector.getInstance().getScreenType();
            if (screenType != ScreenType.SCREEN_CUSTOM) {
                actionJson.put("screen_type", screenType.ordinal());
            } else {
                actionJson.put("screen_type", ScreenType.SCREEN_REGULAR.ordinal());
            }
            actionJson.put("rotation_angle", getRotationAngle(DisplayUtils.getCache()
                    .getOrientation(false)));
            actionJson.put("widget_type", type.ordinal());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return actionJson;
    }

    /**
     * Title of the Activity that Session holds as current, or "" when there is none.
     */
    public static String getCurrentPageTitle() {
        Activity currentActivity = Session.getCurrentActivity();
        if (currentActivity != null) {
            return getPageTitle(currentActivity);
        }
        return "";
    }

    /**
     * The condition holds for every type except ACTION_KEYBOARD_HIDE, so keyboard-show and all
     * other types are recorded with only the common fields.
     */
    public void recordSimpleAction(ActionType type, long timeMillis) {
        if (type == ActionType.ACTION_KEYBOARD_SHOW || type != ActionType.ACTION_KEYBOARD_HIDE) {
            AppInsight.recordAction(INTERACTION_CATEGORY, buildActionJson(type, timeMillis));
        }
    }

    /**
     * Stretches raw Y by the status bar height in proportion to its place on screen. Example: rawY
     * 1000, statusBarHeight 60 and heightPixels 2000 give 1000 + 60*1000/2000 = 1030. Without
     * metrics, or with statusBarHeight 0, raw Y is returned; a null event gives 0.
     */
    protected float adjustedY(MotionEvent event) {
        if (null == event)
            return 0;

        AppLog.debug("getMotionEventX statusBarHeight:" + statusBarHeight);

        DisplayMetrics metrics = SystemInfo.getInstance().getDisplayMetrics();
        if (metrics != null && statusBarHeight != 0) {
            return event.getRawY() + statusBarHeight * event.getRawY() / metrics.heightPixels;
        }
        return event.getRawY();
    }

    /**
     * Records a named action such as a swipe, with eventName as widget_title. Nothing is recorded
     * while the SDK is not running. Keyboard show and hide types are accepted but produce no
     * record.
     */
    public void recordNamedAction(ActionType actionType, long timeMillis, String eventName) {
        if (!AppInsight.isSdkRunning()) {
            AppLog.debug("sdk was not running! eventName is:" + eventName);
            return;
        }
        try {
            if (actionType == ActionType.ACTION_KEYBOARD_SHOW) {
            } else if (actionType == ActionType.ACTION_KEYBOARD_HIDE) {
            } else {
                JSONObject actionJson = buildActionJson(actionType, timeMillis);
                actionJson.put("widget_title", eventName);
                AppLog.debug("record action:" + actionJson);
                AppInsight.recordAction(INTERACTION_CATEGORY, actionJson);
            }
        } catch (JSONException e) {
            AppLog.error(e.getMessage());
        }
    }

    /**
     * Maps device orientation to degrees: landscape left is 90, landscape right 270, upside down
     * 180, and anything else, portrait included, 0.
     */
    protected int getRotationAngle(DeviceOrientation orientation) {
        int angle = 0;
        switch (orientation) {
            case DEV_ORIENT_LANDSCAPE_LEFT:
                angle = 90;
                break;
            case DEV_ORIENT_LANDSCAPE_RIGHT:
                angle = 270;
                break;
            case DEV_ORIENT_PORTRAIT_UPSIDEDOWN:
                angle = 180;
                break;
            default:
                break;
        }
        return angle;
    }

    /**
     * Protected, so instances come from getInstance, subclasses or this package.
     */
    protected ActionRecorder() {
    }

    /**
     * Routes a view tap to recordAction. A view marked to hide is recorded with only its class
     * name, an empty title and responsive false, so its content is not recorded; having no end
     * event, it is also flagged unresponsive. Other views use the type and content from
     * ViewUtils.describeView.
     */
    public void recordViewTap(View view, MotionEvent evt, int elapsedTime, long timeMillis, boolean responsive) {
        SensitiveViewManager.SensitiveType unihideView = SensitiveViewManager.getInstance().getSensitiveType(view);
        if (unihideView == SensitiveViewManager.SensitiveType.SENSITIVE_TYPE_TOHIDE) {
            recordAction(ActionType.ACTION_TAP, view.getClass().getName(), evt, null, timeMillis, elapsedTime, "", false);
            return;
        }

        ViewNode node = ViewUtils.describeView(view);
        AppLog.debug("click", "click view:" + node);
        recordAction(ActionType.ACTION_TAP, node.getViewType(), evt, null, timeMillis, elapsedTime, node
                .getViewContent(), responsive);
    }
}
