/*
 * Turns callbacks from JavaScript running in a WebView into SDK records. It handles sensitive-area
 * rectangles for masking, custom events and web clicks, Ajax network entries, page and resource
 * performance timings, JS errors, and starting and stopping replay transactions. Page timing keeps
 * static state across calls (last URL, last page id, whether page timing was recorded). That state
 * lets a page's timing be recorded once per URL, retried while incomplete, and linked by id to its
 * resource timings. resetCurrentPageValue clears the state. Most entry points catch and log their
 * own failures instead of throwing back into script.
 */
package com.melvotra.android.webview;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;

import com.melvotra.android.ApdexConfig;
import com.melvotra.android.AppInsight;
import com.melvotra.android.AppInsightImpl;
import com.melvotra.android.QueuedEvent;
import com.melvotra.android.Session;
import com.melvotra.android.network.NetworkEntry;
import com.melvotra.android.network.NetworkHookManager;
import com.melvotra.android.screen.ActionRecorder;
import com.melvotra.android.screen.ActionType;
import com.melvotra.android.screen.ScreenDetector;
import com.melvotra.android.screen.SensitiveViewManager;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.ReflectionUtils;
import com.melvotra.android.util.StringUtils2;
import com.melvotra.android.video.AppInsightTransaction;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsNetworkListener {
    private static final boolean DEBUG = false;

    /**
     * Truncated URL of the last page whose timing report was processed, compared with each new
     * report to detect a page change; empty at start and after a reset.
     */
    private static String lastUrl = "";
    /**
     * Id taken from the last page timing entry; attached as "id" to resource timings so they group
     * with their page.
     */
    private static String lastPageId = "";
    /**
     * Becomes true once a page timing with both load-event marks above zero is recorded; while
     * false, repeated reports for the same URL retry the page timing.
     */
    private static boolean pageTimingRecorded = false;

    /**
     * 会被js调用
     */
    @JavascriptInterface
    public static void sensitiveView(String message) {
        // Does nothing unless an SDK instance exists and its session exists and has not ended; the
        // message is a JSON array of objects with top, bottom, left and right in CSS pixels.
        try {
            AppInsightImpl appInsight = AppInsightImpl.getInstance();
            if (null == appInsight) {
                return;
            }
            Session appInsightSession = appInsight.getSession();
            if (null == appInsightSession) {
                return;
            }
            if (appInsightSession.isEnded()) {
                return;
            }
            AppLog.debug("AppInsight.WebView", "receive sensitive view:" + message);

            Context context = ReflectionUtils.getCurrentApplication();
            // Density converts CSS pixels to device pixels; with density 2.75 a left of 10 becomes
            // 27 because the int cast truncates.
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            float density = displayMetrics.density;

            // Parsing happens before the clear, so malformed JSON leaves the previous rectangles
            // in place, while a valid empty array removes them all.
            JSONArray sensitiveRects = new JSONArray(message);

            //clear before add
            SensitiveViewManager.getInstance().clearWebViewRects();

            if (sensitiveRects.length() > 0) {
                for (int i = 0; i < sensitiveRects.length(); i++) {
                    // A non-object element throws and is caught below; rectangles added before it
                    // stay, later ones are lost.
                    JSONObject rectJson = (JSONObject) sensitiveRects.get(i);
                    int top = rectJson.getInt("top");
                    int bottom = rectJson.getInt("bottom");
                    int left = rectJson.getInt("left");
                    int right = rectJson.getInt("right");

                    // Zero-height or zero-width boxes are skipped, e.g. top 40 and bottom 40.
                    if (isDegenerateRect(top, bottom, left, right)) {
                        continue;
                    }

                    Rect rect = new Rect((int) (left * density),
                            (int) (top * density),
                            (int) (right * density),
                            (int) (bottom * density));

                    SensitiveViewManager.getInstance().addWebViewRect(rect);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.error("AppInsight.WebView", "exception:" + e.getMessage());
        }
    }

    /**
     * 会被js调用
     */
    @JavascriptInterface
    public static void logJsResult(String result) {
        AppLog.debug("AppInsight.WebView", "js result:" + result);
        try {
            // Expected shape is an object with "data" holding "event" and "properties"; a missing
            // key throws JSONException, which is caught and logged.
            JSONObject object = new JSONObject(result);
            JSONObject data = object.getJSONObject("data");
            String eventName = data.getString("event");
            if (null == eventName || eventName.isEmpty()) {
                throw new Exception("eventName is empty, error");
            }

            // Web clicks become interaction actions instead of custom events.
            if (eventName.equals("$web_click")) {
                recordWebClick("interaction", data.getJSONObject("properties"));
            } else {
                JSONObject properties = data.getJSONObject("properties");
                // Values keep their JSON types, so nested objects and arrays are passed on as
                // JSONObject or JSONArray.
                Map<String, Object> props = new HashMap<>();
                Iterator<String> iterator = properties.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    props.put(key, properties.get(key));
                }
                AppInsight.addEvent(eventName, props);
            }
        } catch (Throwable t) {
            AppLog.error("error logJsResult", t);
        }
    }

    /**
     * logJsResult()调用
     */
    private static void recordWebClick(String clickType, JSONObject pros) throws JSONException {
        // One timestamp serves as the action time and as the point tested against the native tap's
        // match window.
        long updateTime = System.currentTimeMillis();
        JSONObject action = new JSONObject();
        action.put("$screen_name", ScreenDetector.getInstance().getScreenName());
        action.put("$screen_title", StringUtils2.truncateUtf8(ActionRecorder.getCurrentPageTitle()));
        action.put("widget_title", pros.optString("$elementContent"));
        action.put("widget_value", pros.optString("$elementType"));
        // Stores the enum ordinal, so reordering ActionType changes the recorded number.
        action.put("widget_type", ActionType.ACTION_TAP.ordinal());
        action.put("$time", updateTime);

        QueuedEvent tapInteraction = AppInsightImpl.getInstance().getTapInteraction();
        // When a native tap was captured within its window of this click, the tap is marked
        // processed and its coordinates are copied onto the web click; any missing coordinate
        // becomes 0.0.
        if (tapInteraction != null && tapInteraction.isWithinWindow(updateTime)) {
            AppLog.debug("web_click find tapInteraction");
            tapInteraction.setProcessed(true);
            action.put("from_point_x", tapInteraction.getEvent().getProperties().optDouble("from_point_x", 0.0));
            action.put("from_point_y", tapInteraction.getEvent().getProperties().optDouble("from_point_y", 0.0));
            action.put("to_point_x", tapInteraction.getEvent().getProperties().optDouble("to_point_x", 0.0));
            action.put("to_point_y", tapInteraction.getEvent().getProperties().optDouble("to_point_y", 0.0));
        } else {
            AppLog.debug("web_click not find tapInteraction");
        }
        AppLog.debug("web_click record action:" + action);
        AppInsightImpl.getInstance().recordAction(clickType, action);
    }

    /**
     * 处理js传来的网络请求json数据, 转换为NetworkEntry类型
     */
    @JavascriptInterface
    public void onAjaxNetworkEvent(String networkInfo) {
        AppLog.debug("AppInsight.WebView", "onAjaxNetworkEvent:" + networkInfo);
        // Entries that fromJsonString cannot produce (null) are dropped without logging.
        NetworkEntry networkEntry = NetworkEntry.fromJsonString(networkInfo);
        if (null != networkEntry) {
            NetworkHookManager.getInstance().recordRequest(networkEntry);
        }
    }

    /**
     * Builds one "web_resource" record from a resource timing entry. Every key read with getLong
     * or getString is required, so a missing key throws and only this entry is lost. Phase times
     * are differences of timestamps clamped at zero.
     */
    private static void parseResourceTiming(JSONObject response, String lastPageId) {
        try {
            AppInsightImpl appInsight = AppInsightImpl.getInstance();
            if (null == appInsight) {
                return;
            }
            long connectEnd = response.getLong("connectEnd");
            long connectStart = response.getLong("connectStart");
            long decodedBodySize = response.getLong("decodedBodySize");
            long domainLookupEnd = response.getLong("domainLookupEnd");
            long domainLookupStart = response.getLong("domainLookupStart");
            long duration = response.getLong("duration");
            long encodedBodySize = response.getLong("encodedBodySize");
            long fetchStart = response.getLong("fetchStart");
            String href = response.getString("href");
            String initiatorType = response.getString("initiatorType");
            long requestStart = response.getLong("requestStart");
            long responseEnd = response.getLong("responseEnd");
            long responseStart = response.getLong("responseStart");
            long secureConnectionStart = response.getLong("secureConnectionStart");
            long startTime = response.getLong("startTime");
            long transferSize = response.getLong("transferSize");

            JSONObject networkMessage = new JSONObject();
            networkMessage.put("fetchStart", fetchStart);
            // Resource entries always report redirectTime as 0.
            networkMessage.put("redirectTime", 0);
            networkMessage.put("url", StringUtils2.truncateUtf8(href));
            networkMessage.put("initiatorType", initiatorType);
            networkMessage.put("duration", duration);

            // E.g. domainLookupStart 120 and domainLookupEnd 118 give dnsTime 0 instead of -2.
            networkMessage.put("dnsTime", clampNonNegative((domainLookupEnd - domainLookupStart)));
            networkMessage.put("tcpTime", clampNonNegative((connectEnd - connectStart)));
            networkMessage.put("downloadTime", clampNonNegative((responseEnd - responseStart)));
            networkMessage.put("transferSize", transferSize);
            networkMessage.put("encodedBodySize", encodedBodySize);
            networkMessage.put("decodedBodySize", decodedBodySize);
            networkMessage.put("ttfb", clampNonNegative((responseStart - requestStart)));

            networkMessage.put("id", lastPageId);

            // The apdex level comes from the entry's total duration; it is stored in the record
            // and also fed to the session's satisfaction tracker when both exist.
            int apdexValue = ApdexConfig.instance.networkLevel(duration);
            networkMessage.put("$apdex", apdexValue);
            Session session = appInsight.getSession();
            if (session != null && session.getSatisfactionTracker() != null) {
                session.getSatisfactionTracker().record(apdexValue);
            }
            AppLog.debug("res network:" + networkMessage);
            appInsight.recordWebPerformance(networkMessage, "web_resource");
        } catch (Exception e) {
            AppLog.error("parseResource error", e);
        }
    }

    /**
     * Builds one "web_page" record from a page timing entry; all listed keys are required, and a
     * missing one is caught and logged.
     */
    private static void parsePageTiming(String lastPageId, JSONObject timing, String urlValue) {
        try {
            AppInsightImpl appInsight = AppInsightImpl.getInstance();
            if (null == appInsight) {
                return;
            }
            long navigationStart = timing.getLong("navigationStart");
            long redirectStart = timing.getLong("redirectStart");
            long redirectEnd = timing.getLong("redirectEnd");
            long connectEnd = timing.getLong("connectEnd");
            long connectStart = timing.getLong("connectStart");

            long domComplete = timing.getLong("domComplete");
            long domContentLoadedEventEnd = timing.getLong("domContentLoadedEventEnd");
            long domContentLoadedEventStart = timing.getLong("domContentLoadedEventStart");
            long domInteractive = timing.getLong("domInteractive");
            long domLoading = timing.getLong("domLoading");
            long domainLookupEnd = timing.getLong("domainLookupEnd");
            long domainLookupStart = timing.getLong("domainLookupStart");
            long fetchStart = timing.getLong("fetchStart");
            long loadEventEnd = timing.getLong("loadEventEnd");
            long loadEventStart = timing.getLong("loadEventStart");
            long requestStart = timing.getLong("requestStart");
            long responseEnd = timing.getLong("responseEnd");
            long responseStart = timing.getLong("responseStart");
            long secureConnectionStart = timing.getLong("secureConnectionStart");
            double firstPaint = timing.getDouble("firstPaint");
            double firstContentfulPaint = timing.getDouble("firstContentPaint");
            double firstScreenTime = timing.getDouble("firstScreenTime");

            //判断数据是否完整
            if (loadEventEnd <= 0 || loadEventStart <= 0) {
                AppLog.debug("loadEventEnd <= 0 || loadEventStart <= 0");
                // Load not finished yet: nothing is recorded and the flag stays false, so the next
                // report for the same URL tries again.
                pageTimingRecorded = false;
                return;
            }

            pageTimingRecorded = true;

            JSONObject networkMessage = new JSONObject();
            networkMessage.put("dnsTime", clampNonNegative((domainLookupEnd - domainLookupStart)));
            // Most page metrics are offsets from navigationStart; with navigationStart 1000 and
            // domInteractive 1450, both domInteractive and tti are 450.
            networkMessage.put("domComplete", clampNonNegative((domComplete - navigationStart)));
            networkMessage.put("domInteractive", clampNonNegative((domInteractive - navigationStart)));
            networkMessage.put("domLoading", clampNonNegative((domLoading - navigationStart)));
            // Parse time is the gap between interactive and complete, e.g. 1450 to 1900 gives 450.
            networkMessage.put("domParseTime", clampNonNegative((domComplete - domInteractive)));
            networkMessage.put("downloadTime", clampNonNegative((responseEnd - responseStart)));
            networkMessage.put("firstContentfulPaint", firstContentfulPaint);
            networkMessage.put("firstPaint", firstPaint);
            networkMessage.put("firstScreenTime", firstScreenTime);
            networkMessage.put("id", lastPageId);
            networkMessage.put("loadPageTime", clampNonNegative((loadEventStart - navigationStart)));
            networkMessage.put("navigationStart", navigationStart);
            networkMessage.put("redirectTime", clampNonNegative((redirectEnd - redirectStart)));
            networkMessage.put("tcpTime", clampNonNegative((connectEnd - connectStart)));
            networkMessage.put("ttfb", clampNonNegative((responseStart - requestStart)));
            networkMessage.put("tti", clampNonNegative((domInteractive - navigationStart)));
            networkMessage.put("unloadEventTime", 0);
            networkMessage.put("url", StringUtils2.truncateUtf8(urlValue));
            // Same value as the domLoading offset above.
            networkMessage.put("whiteScreenTime", clampNonNegative((domLoading - navigationStart)));

            // Apdex uses the offset to loadEventStart, not loadEventEnd; e.g. 1000 to 3200 gives
            // 2200.
            long pageLoadTime = clampNonNegative((loadEventStart - navigationStart));
            int apdexValue = ApdexConfig.instance.networkLevel(pageLoadTime);
            networkMessage.put("$apdex", apdexValue);
            Session session = appInsight.getSession();
            if (session != null && session.getSatisfactionTracker() != null) {
                session.getSatisfactionTracker().record(apdexValue);
            }
            AppLog.debug("page timing network:" + networkMessage);
            appInsight.recordWebPerformance(networkMessage, "web_page");
        } catch (Exception e) {
            AppLog.error("parseTimingWithId error", e);
        }
    }

    /**
     * Returns the entry's "id" even if recording the page timing fails inside parsePageTiming,
     * which catches its own errors; if "id" is missing, it returns "" and skips the page timing.
     */
    private static String parseTiming(JSONObject timing, String urlValue) {
        String timingid = "";
        try {
            timingid = timing.getString("id");
            parsePageTiming(timingid, timing, urlValue);
        } catch (Exception e) {
            AppLog.error("parseTiming error", e);
        }
        return timingid;
    }

    /**
     * 会被js调用, 上报页面timing和资源timing数据
     */
    @JavascriptInterface
    public static void logJsResultApm(String result) {
        AppLog.debug("AppInsight.WebView", "logJsResultApm result is:" + result);
        try {
            // Performance reports are ignored unless the config exists and enables webview
            // performance tracking.
            if (!isWebviewPerfEnabled()) {
                AppLog.debug("AppInsight.WebView", "shouldCollectWebviewPerf return false");
                return;
            }

            JSONObject obj = new JSONObject(result);
            if (obj.has("fid")) {
                JSONObject fid = obj.getJSONObject("fid");
                long fidValue = fid.getLong("fid");
                int mpfid = fid.getInt("mpfid");
                String url = fid.getString("url");
                String uuid = fid.getString("uuid");
            } else {
                // optString yields "" when "url" is absent.
                String urlValue = obj.optString("url");
                if (isBlacklistedUrl(urlValue)) {
                    AppLog.debug("AppInsight.WebView", "url is blacklist url, skip to add");
                    return;
                }
                // Starts from the stored id so that, on a repeated URL, resources are tagged with
                // the page already seen.
                String lastPageId = JsNetworkListener.lastPageId;

                urlValue = StringUtils2.truncateUtf8(urlValue);
                JSONArray timing = obj.getJSONArray("timing");
                AppLog.debug("AppInsight.WebView", "logJsResultApm timing is:" + timing);
                // New URL: every timing entry is parsed and the last entry's id becomes the page
                // id; e.g. a report for a new URL with one entry whose id is p2 stores p2 and tags
                // this report's resources with p2. The URL is stored even when the timing was
                // incomplete, so the retry branch below handles later reports.
                if (!urlValue.equals(lastUrl)) {
                    for (int i = 0; i < timing.length(); i++) {
                        JSONObject object = timing.getJSONObject(i);
                        lastPageId = parseTiming(object, urlValue);
                    }
                    JsNetworkListener.lastPageId = lastPageId;
                    JsNetworkListener.lastUrl = urlValue;
                } else {
                    // Same URL: the page timing is retried only while not yet recorded, using the
                    // stored id instead of each entry's own id.
                    if (!pageTimingRecorded) {
                        for (int i = 0; i < timing.length(); i++) {
                            JSONObject object = timing.getJSONObject(i);
                            parsePageTiming(JsNetworkListener.lastPageId, object, urlValue);
                        }
                    }
                    AppLog.debug("current page is same with timing, skip record page timing");
                }

                // Resource timings are recorded on every report; a missing "resource" array throws
                // after page timing has already been handled.
                JSONArray res = obj.getJSONArray("resource");

                for (int i = 0; i < res.length(); i++) {
                    JSONObject object = res.getJSONObject(i);
                    parseResourceTiming(object, lastPageId);
                }
            }
        } catch (JSONException e) {
            AppLog.error("AppInsight.WebView", "webview exception", e);
        }
    }

    /**
     * 会被js调用
     */
    @JavascriptInterface
    public void logJsError(String errorInfo) {
        try {
            AppLog.debug("AppInsight.WebView", "logJsError info:" + errorInfo);

            // Error reporting shares the webview performance switch.
            if (!isWebviewPerfEnabled()) {
                AppLog.debug("shouldCollectWebviewPerf return false");
                return;
            }
            JSONObject info = new JSONObject(errorInfo);

            // The original keys stay and $-prefixed copies are added; absent fields become "" or
            // 0.
            info.put("$message", info.optString("message"));
            info.put("$sourceUrl", info.optString("sourceURL"));
            info.put("$line", info.optInt("line"));
            info.put("$column", info.optInt("column"));
            info.put("$stackId", "");
            info.put("$stack", info.optString("stack"));
            info.put("$type", info.optString("typeName"));

            String urlvalue = info.optString("url");
            urlvalue = StringUtils2.truncateUtf8(urlvalue);
            info.put("$host", extractHost(urlvalue));
            info.put("$url", urlvalue);
            info.put("$base_url", stripQuery(urlvalue));

            AppLog.debug("AppInsight.WebView", "jsError event:" + info);
            AppInsight.track("$ae_js_error", info);
        } catch (Exception e) {
            AppLog.error("error logJsError", e);
        }
    }

    /**
     * 会被js调用
     */
    @JavascriptInterface
    public void logDebug(String errorInfo) {
        AppLog.debug("AppInsight.WebView", "logDebug:" + errorInfo);
    }

    /**
     * 会被js调用
     */
    @JavascriptInterface
    public String startTransactionReplay(String identifier) {
        // Returns the transaction as a JSON string, or null when none was started.
        AppInsightTransaction transaction = AppInsight.startTransactionReplayWithIdentifier(identifier);
        if (transaction == null) {
            AppLog.error("transaction is null");
            return null;
        } else {
            return transaction.asJsonObject().toString();
        }
    }

    /**
     * 会被js调用
     */
    @JavascriptInterface
    public void stopTransactionReplay(boolean canceled, String properties) {
        try {
            AppInsightImpl inst;
            // Does nothing when there is no SDK instance or no current transaction.
            if ((inst = AppInsightImpl.getInstance()) == null) return;
            AppInsightTransaction tx;
            if ((tx = inst.getCurrentTransaction()) == null) return;

            // Properties are copied onto the transaction before it stops; bad JSON is logged and
            // the transaction is still stopped.
            try {
                JSONObject propertiesJson = new JSONObject(properties);
                for (Iterator<String> it = propertiesJson.keys(); it.hasNext(); ) {
                    String key = it.next();
                    Object value = propertiesJson.get(key);
                    tx.addProperties(key, value);
                }
            } catch (Exception e) {
                AppLog.error("stopTransactionReplay发生错误：", e);
            }

            // Null is passed because the properties were already added directly to the
            // transaction.
            AppInsight.stopTransactionReplay(canceled, null);
        } catch (Exception e) {
            AppLog.error("", e);
        }
    }

    /**
     * Rebuilds protocol, host, explicit port and path, dropping query, fragment and user info;
     * null gives "" and an unparseable URL is returned unchanged.
     */
    private String stripQuery(String url) {
        if (url == null) {
            return "";
        }
        URL parsedUrl;
        try {
            parsedUrl = new URL(url);
        } catch (MalformedURLException e) {
            return url;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(parsedUrl.getProtocol());
        sb.append("://");
        if (url.startsWith("file")) {
            sb.append("localfile");
        }
        sb.append(parsedUrl.getHost());
        // getPort is -1 when the URL names no port, so default ports are not written.
        if (parsedUrl.getPort() != -1) {
            sb.append(":");
            sb.append(parsedUrl.getPort());
        }
        sb.append(parsedUrl.getPath());
        return sb.toString();
    }

    /**
     * Returns "" for an empty or unparseable URL.
     */
    private String extractHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            return new URL(url).getHost();
        } catch (Throwable t) {
            AppLog.warn("parse host failed", t);
        }
        return "";
    }

    private static boolean isWebviewPerfEnabled() {
        return AppInsightImpl.getConfig() != null && AppInsightImpl.getConfig().isTrackWebviewPerformance();
    }

    /**
     * Uses substring matching; the first matching entry is logged and ends the search.
     */
    private static boolean isBlacklistedUrl(String urlValue) {
        if (AppInsightImpl.getConfig() != null) {
            for (String blackUrl : AppInsightImpl.getConfig().getBlackList()) {
                if (urlValue.contains(blackUrl)) {
                    AppLog.warn("black urls contains this url:" + urlValue + ", blackurl is:" + blackUrl);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Keeps timing differences at or above zero when the later mark is missing or earlier than the
     * start mark.
     */
    private static long clampNonNegative(long value) {
        return value < 0 ? 0 : value;
    }

    /**
     * Only zero-width or zero-height boxes count; inverted boxes such as top greater than bottom
     * pass through.
     */
    private static boolean isDegenerateRect(int top, int bottom, int left, int right) {
        return top == bottom || left == right;
    }

    /**
     * After this, the next timing report is treated as a new page even if its URL matches the
     * previous one.
     */
    public static void resetCurrentPageValue() {
        lastUrl = "";
        lastPageId = "";
        pageTimingRecorded = false;
    }
}
