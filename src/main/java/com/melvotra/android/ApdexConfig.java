/*
 * Holds the duration thresholds that sort network, launch and screen-loading times into none, slow
 * or frozen levels, along with a hang threshold and a rage-tap switch. load refreshes the shared
 * instance on a pool thread: it posts to the "apdex" endpoint, parses the JSON reply into the
 * fields, then hands that instance to the callback. fromJSON builds a separate instance from a
 * stored string. toJSON writes the same seven keys back, so the two round-trip. The defaults below
 * apply until a fetch or parse succeeds.
 */
package com.melvotra.android;

import com.melvotra.android.http.HttpClient;
import com.melvotra.android.http.HttpResponse;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.ThreadPoolManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApdexConfig {

  private static final int DEFAULT_NETWORK_THRESHOLD = 2000;

  private static final int DEFAULT_COLD_LAUNCH_THRESHOLD = 2000;

  private static final int DEFAULT_HOT_LAUNCH_THRESHOLD = 1000;

  private static final int DEFAULT_SCREEN_LOADING_THRESHOLD = 250;

  private static final int DEFAULT_HANG_THRESHOLD = 250;

  private static final boolean DEFAULT_USE_RAGE_TAP = true;

  private int network = DEFAULT_NETWORK_THRESHOLD;
  private int coldLaunch = DEFAULT_COLD_LAUNCH_THRESHOLD;
  private int hotLaunch = DEFAULT_HOT_LAUNCH_THRESHOLD;
  private int screenLoading = DEFAULT_SCREEN_LOADING_THRESHOLD;
  private boolean useRageTap = DEFAULT_USE_RAGE_TAP;
  private int hangs = DEFAULT_HANG_THRESHOLD;

  /**
   * This is the shared instance that load updates in place; fromJSON never touches it.
   */
  public static ApdexConfig instance = new ApdexConfig();

  /**
   * A duration above four times its threshold counts as frozen rather than slow.
   */
  private static final int LEVEL_MAX = 4;
  public static final int LEVEL_NONE = 0;
  public static final int LEVEL_SLOW = 1;
  public static final int LEVEL_FROZEN = 2;

  /**
   * This is the last updateTime taken from a parsed reply and is sent with the next request.
   * Because parseConfig reads this key last, it stays 0 until a reply carrying every key has been
   * parsed.
   */
  private long updateTime = 0;

  private ApdexConfig() {

  }

  public static void load(final String token, final ApdexCallback callback) {
    ThreadPoolManager.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        // fetchFromServer catches every Throwable, so the callback runs even when the request or
        // parse fails. It then receives the instance with whatever values it already held.
        instance.fetchFromServer(token);
        callback.onLoaded(instance);
      }
    });
  }

  private void fetchFromServer(String token) {
    try {
      AppLog.info("start get apdex config from token:" + token);
      HttpClient httpClient = new HttpClient();
      Map<String, String> params = new HashMap<>();
      params.put("token", token);
      params.put("platform", "0");
      params.put("updateTime", updateTime + "");

      HttpResponse httpResponse = httpClient.post("apdex", params);
      // A null response or a null body leaves every field unchanged.
      if (httpResponse == null) {
        AppLog.error("apdex response body is null");
        return;
      }
      AppLog.debug("apdex statusCode is:" + httpResponse.getStatusCode());
      String responseBody = httpResponse.getBody();
      if (responseBody == null) {
        AppLog.error("apdex body is null");
        return;
      }
      AppLog.debug("apdex response body:" + responseBody);
      parseConfig(responseBody);
    } catch (Throwable e) {
      AppLog.warn("error get apdex config:", e);
    }
  }

  /**
   * Keys are read in order and written straight into the fields, so a missing or mistyped key
   * stops the read at that point. Fields read before it keep their new values and the rest keep
   * their old ones.
   */
  private void parseConfig(String configData) {
    try {
      JSONObject jsonObject = new JSONObject(configData);
      network = jsonObject.getInt("network");
      coldLaunch = jsonObject.getInt("coldLaunch");
      hotLaunch = jsonObject.getInt("hotLaunch");
      screenLoading = jsonObject.getInt("screenLoading");
      useRageTap = jsonObject.getBoolean("useRageTap");
      hangs = jsonObject.getInt("hangs");
      updateTime = jsonObject.getLong("updateTime");
    } catch (JSONException e) {
      AppLog.warn("error get apdex config:" + e);

    }
  }

  public JSONObject toJSON() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("network", network);
      jsonObject.put("coldLaunch", coldLaunch);
      jsonObject.put("hotLaunch", hotLaunch);
      jsonObject.put("screenLoading", screenLoading);
      jsonObject.put("useRageTap", useRageTap);
      jsonObject.put("hangs", hangs);
      jsonObject.put("updateTime", updateTime);
    } catch (JSONException e) {
      AppLog.warn("error apdex asJSON:" + e);
    }

    return jsonObject;
  }

  /**
   * parseConfig handles JSONException itself, so malformed data yields an instance holding the
   * default values rather than null. Null comes back only if some other exception escapes.
   */
  public static ApdexConfig fromJSON(String configData) {
    ApdexConfig config = new ApdexConfig();

    try {
      AppLog.debug("apdex convertFromJSONObject jsonObject:" + configData);
      config.parseConfig(configData);
      return config;
    } catch (Exception e) {
      AppLog.info("get apdex configure error:" + e.getMessage());
      e.printStackTrace();
      return null;
    }
  }

  public int networkLevel(long duration) {
    return levelFor(duration, network);
  }

  public int coldLaunchLevel(long duration) {
    return levelFor(duration, coldLaunch);
  }

  public int hotLaunchLevel(long duration) {
    return levelFor(duration, hotLaunch);
  }

  /**
   * Negative durations are clamped to zero. With the network threshold of 2000, 1999 gives
   * LEVEL_NONE and 2000 gives LEVEL_SLOW because the test is inclusive. 8000 is still LEVEL_SLOW,
   * while 8001 exceeds 2000 * 4 and gives LEVEL_FROZEN.
   */
  private int levelFor(long duration, int threshold) {
    if (duration < 0) {
      duration = 0;
    }

    if (exceeds(duration, threshold)) {
      if (duration > threshold * LEVEL_MAX) {
        return LEVEL_FROZEN;
      } else {
        return LEVEL_SLOW;
      }
    }

    return LEVEL_NONE;
  }

  public int screenLoadingLevel(long duration) {
    return levelFor(duration, screenLoading);
  }

  /**
   * Inclusive, so a duration equal to the hangs threshold counts as a hang.
   */
  public boolean isHang(long duration) {
    return exceeds(duration, hangs);
  }

  private boolean exceeds(long duration, int threshold) {
    return duration >= threshold;
  }

  public boolean isUseRageTap() {
    return useRageTap;
  }
}
