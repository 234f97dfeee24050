/*
 * Routes leveled log calls to android.util.Log, and emits each only when its level bit is set in
 * the static logMask. The mask starts with info, warn and error. The static block adds verbose and
 * debug when the app's BuildConfig.DEBUG is true, and setLogMask or setDebugEnabled can replace
 * the mask later. Each level has overloads that add a default TAG_CORE tag, a module-suffixed tag
 * through formatTag, a printf-style message through formatMessage, or concatenated objects through
 * joinObjects. The logXxx helpers build fixed-format info or warn lines on the category tags.
 */
package com.melvotra.android.util;

import android.util.Log;

import java.lang.reflect.Field;

public class AppLog {
    // 日志级别位掩码常量
    public static final int LEVEL_VERBOSE = 1 << 0;  // 1
    public static final int LEVEL_DEBUG = 1 << 1;    // 2
    public static final int LEVEL_INFO = 1 << 2;      // 4
    public static final int LEVEL_WARN = 1 << 3;      // 8
    public static final int LEVEL_ERROR = 1 << 4;     // 16
    /**
     * Each level owns one bit, so a mask can enable any combination rather than a threshold;
     * LEVEL_ALL sets every bit of a positive int, so all five level bits pass isLevelEnabled.
     */
    public static final int LEVEL_ALL = Integer.MAX_VALUE;
    /**
     * Tags passed as the tag argument: the one-argument overloads default to TAG_CORE, and the
     * helpers below log under the performance, lifecycle, network or security tag.
     */
    public static final String TAG_CORE = "AppInsight.Core";
    public static final String TAG_VIDEO = "AppInsight.Video";

    public static final String TAG_SCREEN = "AppInsight.Screen";

    public static final String TAG_NETWORK = "AppInsight.Network";

    public static final String TAG_WEBVIEW = "AppInsight.WebView";

    public static final String TAG_LIFECYCLE = "AppInsight.Lifecycle";

    public static final String TAG_DATA = "AppInsight.Data";

    public static final String TAG_PERFORMANCE = "AppInsight.Performance";

    public static final String TAG_SECURITY = "AppInsight.Security";


    private static final String TAG_PREFIX = "AppInsight";


    // 根据DEBUG_MODE初始化mask：
    // DEBUG模式：启用verbose、debug、info、warn、error
    // RELEASE模式：只启用info、warn、error（不启用verbose、debug）

    private static int logMask = LEVEL_INFO | LEVEL_WARN | LEVEL_ERROR;


    /**
     * Set from the build's DEBUG flag by the static block and overwritten by setDebugEnabled; it
     * is only reported by isDebugEnabled, and gating reads logMask alone.
     */
    private static boolean debugEnabled = false;
    static {
        try {
            // getBoolean(null) works because DEBUG is a static field; if the class or field is
            // absent or inaccessible, the catch leaves the release mask of info, warn and error in
            // place.
            Class<?> buildConfigClass = Class.forName("com.melvotra.android.BuildConfig");
            Field debugField = buildConfigClass.getField("DEBUG");
            debugEnabled = debugField.getBoolean(null);

            if (debugEnabled){
                logMask = LEVEL_VERBOSE | LEVEL_DEBUG | LEVEL_INFO | LEVEL_WARN | LEVEL_ERROR ;
            }
        } catch (Exception e) {
            // 静默处理异常，默认为false（非调试模式）
            debugEnabled = false;
        }
    }

    // ============ 向后兼容的静态字段 ============

    @Deprecated
    public static String tag = TAG_PREFIX;

    @Deprecated
    public static String defaultTag = TAG_PREFIX;

    // ============ 内部辅助方法 ============

    /**
     * 构建带模块名的标签
     */
    private static String formatTag(String baseTag, String moduleName) {
        // Null or empty module names keep the base tag; otherwise the module is bracketed, e.g.
        // (TAG_VIDEO, "Decoder") gives "AppInsight.Video[Decoder]".
        if (moduleName == null || moduleName.isEmpty()) {
            return baseTag;
        }
        return baseTag + "[" + moduleName + "]";
    }

    /**
     * 格式化日志消息
     */
    private static String formatMessage(String format, Object... args) {
        // String.format runs only when arguments exist, so a lone message containing '%' is logged
        // verbatim; a mismatch such as ("%d", "x") throws and yields "%d [FORMAT_ERROR: ...]"
        // instead of propagating.
        if (args != null && args.length > 0) {
            try {
                return String.format(format, args);
            } catch (Exception e) {
                return format + " [FORMAT_ERROR: " + e.getMessage() + "]";
            }
        }
        // With no arguments a null format becomes the literal "null"; with arguments a null format
        // makes String.format throw, so the catch returns text starting "null [FORMAT_ERROR:".
        if(format == null){
            format = "null";
        }
        return format;
    }

    /**
     * 将 Object... 参数拼接成字符串
     * 用于兼容 debug(tag, Object... msgs) 的调用方式
     */
    private static String joinObjects(Object... objects) {
        // Elements are joined with no separator and nulls are skipped, so ("id=", null, 42) gives
        // "id=42"; a null or empty array gives "".
        if (objects == null || objects.length == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (Object obj : objects) {
            if (obj != null) {
                sb.append(obj);
            }
        }
        return sb.toString();
    }

    // ============ Verbose 日志（LEVEL_VERBOSE）============

    public static void verbose(String msg) {
        // One-argument forms delegate to the tag overloads with TAG_CORE, so the level check stays
        // in one place.
        verbose(TAG_CORE, msg);
    }

    public static void verbose(String msg, Throwable tr) {
        verbose(TAG_CORE, msg, tr);
    }

    public static void verbose(String tag, String msg) {
        if (isLevelEnabled(LEVEL_VERBOSE)) {
            Log.v(tag, msg);
        }
    }

    /**
     * Java prefers non-varargs matches, so any call with exactly three String arguments binds here
     * rather than to the format overload: verbose(tag, "%s", "x") logs under the tag "tag[%s]".
     * The same holds for debug, info, warn and error.
     */
    public static void verbose(String baseTag, String moduleName, String msg) {
        if (isLevelEnabled(LEVEL_VERBOSE)) {
            Log.v(formatTag(baseTag, moduleName), msg);
        }
    }

    public static void verbose(String tag, String format, Object... args) {
        if (isLevelEnabled(LEVEL_VERBOSE)) {
            Log.v(tag, formatMessage(format, args));
        }
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        if (isLevelEnabled(LEVEL_VERBOSE)) {
            Log.v(tag, msg, tr);
        }
    }

    // ============ Debug 日志（LEVEL_DEBUG）============

    public static void debug(String msg) {
        debug(TAG_CORE, msg);
    }

    public static void debug(String tag, String msg) {
        if (isLevelEnabled(LEVEL_DEBUG)) {
            Log.d(tag, msg);
        }
    }

    public static void debug(String baseTag, String moduleName, String msg) {
        if (isLevelEnabled(LEVEL_DEBUG)) {
            Log.d(formatTag(baseTag, moduleName), msg);
        }
    }

    public static void debug(String tag, String format, Object... args) {
        if (isLevelEnabled(LEVEL_DEBUG)) {
            Log.d(tag, formatMessage(format, args));
        }
    }

    /**
     * Only calls whose second argument is not a String, such as debug(tag, 42, "x"), reach this
     * overload; a String second argument makes the format or module overload the more specific
     * match.
     */
    public static void debug(String tag, Object... msgs) {
        if (isLevelEnabled(LEVEL_DEBUG)) {
            Log.d(tag, joinObjects(msgs));
        }
    }

    public static void debug(String tag, String msg, Throwable tr) {
        if (isLevelEnabled(LEVEL_DEBUG)) {
            Log.d(tag, msg, tr);
        }
    }

    /**
     * Splits long messages into 3000-character pieces, each logged at debug level with an "[i/n] "
     * prefix; message must be non-null.
     */
    public static void debugChunked(String tag, String message) {
        if (!isLevelEnabled(LEVEL_DEBUG)) {
            return;
        }

        final int chunkSize = 3000;
        int length = message.length();

        // Messages at or under the limit are logged once, without a prefix.
        if (length <= chunkSize) {
            Log.d(tag, message);
            return;
        }

        // Ceiling division: a 7001-character message gives (7001 + 2999) / 3000 = 3 chunks
        // covering 0-3000, 3000-6000 and 6000-7001, logged as [1/3], [2/3] and [3/3].
        int totalChunks = (length + chunkSize - 1) / chunkSize;
        int offset = 0;
        int chunkIndex = 1;

        while (offset < length) {
            int end = Math.min(offset + chunkSize, length);
            String chunk = message.substring(offset, end);

            String prefix = "[" + chunkIndex + "/" + totalChunks + "] ";
            Log.d(tag, prefix + chunk);

            offset = end;
            chunkIndex++;
        }
    }

    // ============ Info 日志（LEVEL_INFO）============

    public static void info(String msg) {
        info(TAG_CORE, msg);
    }

    public static void info(String tag, String msg) {
        if (isLevelEnabled(LEVEL_INFO)) {
            Log.i(tag, msg);
        }
    }

    public static void info(String baseTag, String moduleName, String msg) {
        if (isLevelEnabled(LEVEL_INFO)) {
            Log.i(formatTag(baseTag, moduleName), msg);
        }
    }

    public static void info(String tag, String format, Object... args) {
        if (isLevelEnabled(LEVEL_INFO)) {
            Log.i(tag, formatMessage(format, args));
        }
    }

    public static void info(String tag, String msg, Throwable tr) {
        if (isLevelEnabled(LEVEL_INFO)) {
            Log.i(tag, msg, tr);
        }
    }

    // ============ Warn 日志（LEVEL_WARN）============

    public static void warn(String msg) {
        warn(TAG_CORE, msg);
    }

    public static void warn(String tag, String msg) {
        if (isLevelEnabled(LEVEL_WARN)) {
            Log.w(tag, msg);
        }
    }

    public static void warn(String baseTag, String moduleName, String msg) {
        if (isLevelEnabled(LEVEL_WARN)) {
            Log.w(formatTag(baseTag, moduleName), msg);
        }
    }

    public static void warn(String tag, String format, Object... args) {
        if (isLevelEnabled(LEVEL_WARN)) {
            Log.w(tag, formatMessage(format, args));
        }
    }

    public static void warn(String tag, String msg, Throwable tr) {
        if (isLevelEnabled(LEVEL_WARN)) {
            Log.w(tag, msg, tr);
        }
    }

    public static void warn(String msg, Throwable tr) {
        if (isLevelEnabled(LEVEL_WARN)) {
            Log.w(TAG_CORE, msg, tr);
        }
    }

    // ============ Error 日志（LEVEL_ERROR）============

    public static void error(String msg) {
        error(TAG_CORE, msg);
    }

    public static void error(String msg, Throwable tr) {
        error(TAG_CORE, msg, tr);
    }

    public static void error(String tag, String msg) {
        if (isLevelEnabled(LEVEL_ERROR)) {
            Log.e(tag, msg);
        }
    }

    public static void error(String baseTag, String moduleName, String msg) {
        if (isLevelEnabled(LEVEL_ERROR)) {
            Log.e(formatTag(baseTag, moduleName), msg);
        }
    }

    public static void error(String tag, String format, Object... args) {
        if (isLevelEnabled(LEVEL_ERROR)) {
            Log.e(tag, formatMessage(format, args));
        }
    }

    public static void error(String tag, String msg, Throwable tr) {
        if (isLevelEnabled(LEVEL_ERROR)) {
            Log.e(tag, msg, tr);
        }
    }

    public static void error(String tag, Object... msgs) {
        if (isLevelEnabled(LEVEL_ERROR)) {
            Log.e(tag, joinObjects(msgs));
        }
    }

    /**
     * wtf shares the error bit, so clearing LEVEL_ERROR from the mask silences it too.
     */
    public static void wtf(String tag, String msg) {
        if (isLevelEnabled(LEVEL_ERROR)) {
            Log.wtf(tag, msg);
        }
    }

    public static void wtf(String tag, String msg, Throwable tr) {
        if (isLevelEnabled(LEVEL_ERROR)) {
            Log.wtf(tag, msg, tr);
        }
    }

    public static void  logThrowable(Throwable t) {
        logException(TAG_CORE, t);
    }
    /**
      * 异常日志（便捷方法）
      */
    public static void logException(String module, Throwable t) {
        // Gated on the warn bit because it logs through warn, with the fixed text "Exception
        // occurred" and the throwable, under the given tag.
        if (!isLevelEnabled(LEVEL_WARN)) {
            return;
        }

        warn(module, "Exception occurred", t);
    }


    // 便捷方法 ==============================


    public static void traceEnter(String tag, String methodName) {
        // The early check avoids building the ">>> name" string when verbose is off; verbose then
        // checks the same bit again.
        if (!isLevelEnabled(LEVEL_VERBOSE)) {
            return;
        }
        verbose(tag, ">>> " + methodName);
    }

    public static void traceExit(String tag, String methodName) {
        if (!isLevelEnabled(LEVEL_VERBOSE)) {
            return;
        }
        verbose(tag, "<<< " + methodName);
    }

    public static void logPerformance(String operation, long startTimeMs) {
        logPerformance(TAG_PERFORMANCE, operation, startTimeMs);
    }

    /**
     * 性能日志（便捷方法）
     */
    public static void logPerformance(String module, String operation, long startTimeMs) {
        if (!isLevelEnabled(LEVEL_INFO)) {
            return;
        }

        // Elapsed wall-clock milliseconds, with startTimeMs expected on the
        // System.currentTimeMillis clock; a start 250 ms ago logs "Performance: load took 250ms".
        long duration = System.currentTimeMillis() - startTimeMs;
        info(module, "Performance: %s took %dms", operation, duration);
    }


    public static void logUserAction(String action, String detail) {
        if (!isLevelEnabled(LEVEL_INFO)) {
            return;
        }

        // Four arguments route this to the format overload, giving e.g. "UserAction: tap - login".
        info(TAG_LIFECYCLE, "UserAction: %s - %s", action, detail);
    }

    public static void logNetwork(String url, String method, int statusCode, long durationMs) {
        if (!isLevelEnabled(LEVEL_INFO)) {
            return;
        }

        // Logged as, e.g., "Network: GET /api/items -> 200 (35ms)".
        info(TAG_NETWORK, "Network: %s %s -> %d (%dms)", method, url, statusCode, durationMs);
    }

    public static void logSecurityEvent(String event, String detail) {
        if (!isLevelEnabled(LEVEL_WARN)) {
            return;
        }

        warn(TAG_SECURITY, "Security Event: %s - %s", event, detail);
    }


    // ============ 向后兼容的方法 ============

    @Deprecated
    public static void setLogLevel(int logLevel) {
        // The value is taken as a bit mask, not a threshold: setLogLevel(LEVEL_WARN) enables warn
        // alone and silences error as well.
        setLogMask(logLevel);
    }

    /**
     * 获取当前日志掩码
     * @return 当前的日志掩码值
     */
    public static int getLogMask() {
        return logMask;
    }

    /**
     * 设置日志掩码
     * @param mask 日志掩码值（例如：LEVEL_DEBUG | LEVEL_INFO | LEVEL_ERROR）
     */
    public static void setLogMask(int mask) {
        // Replaces the whole mask and leaves debugEnabled untouched; a mask of 0 silences every
        // level, including error and wtf.
        logMask = mask;
    }

    /**
     * 设置是否启用调试模式
     * @param enabled true=启用调试（verbose, debug, info, warn, error），false=禁用调试（info, warn, error）
     */
    public static void setDebugEnabled(boolean enabled) {
        // Resets the mask to one of two presets, discarding any custom mask set earlier through
        // setLogMask.
        debugEnabled = enabled;
        if (enabled) {
            logMask = LEVEL_VERBOSE | LEVEL_DEBUG | LEVEL_INFO | LEVEL_WARN | LEVEL_ERROR;
        } else {
            logMask = LEVEL_INFO | LEVEL_WARN | LEVEL_ERROR;
        }
    }

    /**
     * 获取当前调试状态
     * @return true=调试模式已启用，false=调试模式已禁用
     */
    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * 检查指定日志级别是否已启用
     */
    private static boolean isLevelEnabled(int level) {
        // A level passes when its bit is set: with the release mask 4|8|16 = 28, debug (2) gives
        // 28 & 2 = 0 and is dropped.
        return (logMask & level) != 0;
    }
}
