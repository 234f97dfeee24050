/*
 * Defines shared string constants for event names and property keys used when tracking events,
 * including the crashed event and the counter, stack and duration keys that CrashHandler attaches
 * to it. Built-in keys start with "$", and isUserProperty treats any name without that prefix as
 * user-defined.
 */
package com.melvotra.android;

public class EventNames {

  public static final String APDEX_PROPERTY = "$apdex";

  /**
   * These event names are public and not final, so any code can reassign them at run time. That
   * changes the name under which later events are tracked.
   */
  public static String EVENT_APP_OPEN = "$ae_app_open";

  public static String EVENT_LOGIN = "$ae_login";

  public static String EVENT_SESSION = "$ae_session";

  //应用异常退出分析
  public static String EVENT_CRASHED = "$ae_crashed";
  public static final String CRASHED_REASON_PROPERTY = "crashed_reason";
  public static final String CRASHED_TYPE_PROPERTY = "crashed_type";
  public static final String CALL_STACK_PROPERTY = "call_stack";

  //卡顿上报
  public static final String EVENT_BLOCKED = "$ae_blocked";
  //ANR上报
  public static final String EVENT_ANR = "$ae_anr";
  //io检测
  public static final String EVENT_IO = "ae_io";
  //fps检测
  public static final String EVENT_FPS = "ae_fps";

  //Leak检测
  public static final String EVENT_LEAK = "ae_leak";

  //System检测
  public static final String EVENT_SYSTEM = "ae_system";

  //Bug info
  public static final String EVENT_BUG_INFO = "ae_buginfo";

  public static final String EVENT_APP_PAGE_EXIT = "$app_page_exit";

  //网络变化
  public static final String EVENT_NETWORK_CHANGE = "$network_change";

  //jsError字段
  public static final String EVENT_JS_ERROR = "$ae_js_error";
  public static final String IS_SERIOUS_PROPERTY = "$is_serious";

  //是否是用户自定义属性
  public static boolean isUserProperty(String propertyName) {
    return !propertyName.startsWith("$");
  }

  public static final String PAGE_NAME_PROPERTY = "$page_name";

  public static final String PAGE_TITLE_PROPERTY = "$page_title";

  public static final String LOAD_TIME_PROPERTY = "$load_time";

  public static final String SCREEN_NAME_PROPERTY = "$screen_name";

  public static final String SCREEN_TITLE_PROPERTY = "$screen_title";

  public static final String SCREEN_DURATION_PROPERTY = "$screen_duration";

  public static final String PRE_SCREEN_PROPERTY = "$pre_screen";
  public static final String IS_WEB_PAGE_PROPERTY = "$is_web_page";

  public static final String SCREEN_TYPE = "screen";

  public static final String BATTERY_LEVEL_PROPERTY = "$battery_level";

  public static final String EVENT_COUNT_PROPERTY = "$event_count";

  public static final String ACTION_COUNT_PROPERTY = "$action_count";

  public static final String SCREEN_COUNT_PROPERTY = "$screen_count";

  public static final String IS_HANG_PROPERTY = "$is_hang";

  public static String LAUNCH_TYPE = "launch";
  public static String NETWORK_TYPE = "network";

  /**
   * Keys without the "$" prefix, such as these, count as user properties under isUserProperty.
   */
  public static String RAGE_TAP_KEY = "isRageTap";
  public static String UNRESPONSIVE_TAP_KEY = "isUnresponsiveTap";
  public static String BLOCKED_DURATION_KEY = "blocked_duration";
  public static String HAS_BIG_JANK_PROPERTY = "$has_big_jank";
  public static String HAS_BLOCK_PROPERTY = "$has_block";
  public static String DURATION_PROPERTY = "$duration";
  public static String HAS_CRASH_PROPERTY = "$has_crash";
  public static String IS_EXIT_PROPERTY = "$is_exit";
  public static String RAGE_TAP_COUNT_PROPERTY = "$rage_tap_count";
  public static String PAGE_ENTER_TIME_PROPERTY = "$page_enter_time";
}
