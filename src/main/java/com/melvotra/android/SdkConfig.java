/*
 * Holds the process-wide SDK settings: fixed storage and batching limits set in the constructor,
 * plus server-driven switches. Those switches cover disabling the SDK, video recording, image size
 * and quality, upload policy and APM. fromJSON writes a server reply into the single shared
 * instance, and toJSON writes the same keys back out. isDisabled, shouldUpload and
 * updateVideoRecordEnabled combine these fields into the decisions other code reads. Each of them
 * consults the disabled flag, either directly or through isVideoEnabled.
 */
package com.melvotra.android;

import android.os.Build;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.NetworkUtils;
import com.melvotra.android.util.ReflectionUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfig {

  public static final String VERSION = "3.0.7";

  public static final String UPDATE_TIME_KEY = "updateTime";

  /**
   * When true, fromJSON ignores the server's image width and quality and applies the two defaults
   * below instead.
   */
  public static boolean useDefaultImageSize = false;
  public static int DEFAULT_IMAGE_WIDTH = 240;
  public static int DEFAULT_IMAGE_QUALITY = 50;

  private final int timeoutMillis;
  private final int maxStoredItems;
  /**
   * This is the only limit that setRetentionMillis can change after construction.
   */
  private long retentionMillis;
  private final int maxBatchSize;
  private final int maxStorageBytes;

  private boolean sdkDisabled = false;
  /**
   * This is the highest major Android version on which the SDK runs; an empty value means no
   * limit.
   */
  private String maxOsVersion = "";

  // video
  private boolean videoEnabled = true;
  /**
   * This value is derived and is recomputed by updateVideoRecordEnabled; the constructor starts it
   * at true.
   */
  private boolean videoRecordEnabled;
  private boolean apmEnabled = false;
  /**
   * With policy 0, uploads happen without forcing (see shouldUpload). fromJSON uses 2 when the key
   * is absent.
   */
  private int uploadPolicy = 0;
  private int imageQuality = 50;
  private int imageWidth = 240;
  private int maxRecordTime = 600;
  private int sensitivityLevel = 2;
  private long updateTime = 0;

  private static SdkConfig instance;

  private SdkConfig() {
    timeoutMillis = 3000;
    maxStoredItems = Integer.MAX_VALUE;
    // 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, or seven days of retention. Below, 32 * 1024 *
    // 1024 = 33,554,432 bytes of storage.
    retentionMillis = 7 * 24 * 60 * 60 * 1000L;
    maxBatchSize = 40;
    maxStorageBytes = 32 * 1024 * 1024;

    videoRecordEnabled = true;

    apmEnabled = false;
  }

  /**
   * The method is synchronized so that concurrent first calls create only one instance.
   */
  public synchronized static SdkConfig getInstance() {
    if (instance == null) {
      instance = new SdkConfig();
    }

    return instance;
  }

  /**
   * The OS check applies only while sdkDisabled is false. A too-new OS reports disabled without
   * changing the flag, so clearing maxOsVersion enables the SDK again.
   */
  public boolean isDisabled() {
    if (!sdkDisabled && !isOsVersionSupported(maxOsVersion)) {
      AppLog.info("AppInsight.Core", "SDK disabled - OS version %s below maximum %s", Build.VERSION.RELEASE, maxOsVersion);
      return true;
    }

    return sdkDisabled;
  }

  public void setSdkDisabled(boolean sdkDisabled) {
    AppLog.info("AppInsight.Core", "SDK status updated - disabled: %s", sdkDisabled);
    this.sdkDisabled = sdkDisabled;
  }

  public boolean isVideoEnabled() {
    AppLog.info("AppInsight.Core", "Configuration check - video enabled: %s, SDK disabled: %s", videoEnabled, sdkDisabled);
    return videoEnabled && !sdkDisabled;
  }

  /**
   * Compares only the major part of the release string. With maxOsVersion "12", release "13.1"
   * gives major 13, which is above 12, so the result is false. "12" or "11.0" gives true. A null
   * or empty limit, or any parse failure, counts as supported.
   */
  private static boolean isOsVersionSupported(String maxOsVersion) {
    boolean ret = true;
    try {
      if (maxOsVersion == null || maxOsVersion.isEmpty()) {
        return ret;
      }
      Integer maxOsVersionValue = Integer.valueOf(maxOsVersion);
      String androidVersion = Build.VERSION.RELEASE;
      if (androidVersion.contains(".")) {
        String[] androidVersionArray = androidVersion.split("\\.");
        androidVersion = androidVersionArray[0];
      }

      AppLog.verbose("AppInsight.Core", "Version check - max: %s, current OS: %s, release: %s", maxOsVersionValue, Build.VERSION.RELEASE, androidVersion);
      if (maxOsVersionValue < Integer.valueOf(androidVersion)) {
        return false;
      }
    } catch (Throwable e) {
      AppLog.error("AppInsight.Core", "Failed to check version compatibility", e);
    }

    return ret;
  }

  /**
   * The keys match those fromJSON reads, including "sensityData" and "maxOSVersion", so this
   * output can be fed back in.
   */
  public JSONObject toJSON() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("maxOSVersion", maxOsVersion);
      jsonObject.put("sdkDisable", sdkDisabled);
      jsonObject.put("videoEnable", videoEnabled);
      jsonObject.put("uploadPolicy", uploadPolicy);
      jsonObject.put("imageQuality", imageQuality);
      jsonObject.put("imageWidth", imageWidth);
      jsonObject.put("maxRecordTime", maxRecordTime);
      jsonObject.put("sensityData", sensitivityLevel);
      jsonObject.put("updateTime", updateTime);
      jsonObject.put("apmEnable", apmEnabled);
    } catch (JSONException e) {
      AppLog.error("AppInsight.Core", "Failed to convert configuration to JSON: %s", e.getMessage());
      e.printStackTrace();
    }
    return jsonObject;
  }

  /**
   * Updates and returns the shared instance rather than a new one. "sdkDisable" and "apmEnable"
   * are required, and a missing one makes this return null. If sdkDisable is missing nothing
   * changes. Because apmEnable is read last, a reply lacking only it still updates every other
   * field first. All other keys fall back to defaults.
   */
  public static SdkConfig fromJSON(JSONObject jsonObject) {
    SdkConfig config = SdkConfig.getInstance();

    try {
      AppLog.verbose("AppInsight.Core", "Processing configuration JSON: %s", jsonObject);
      AppLog.verbose("AppInsight.Core", "Upload policy configured: %s", jsonObject.optInt("uploadPolicy"));
      config.setSdkDisabled(jsonObject.getBoolean("sdkDisable"));
      config.maxOsVersion = jsonObject.optString("maxOSVersion");
      config.videoEnabled = jsonObject.optBoolean("videoEnable", true);
      config.setUploadPolicy(jsonObject.optInt("uploadPolicy", 2));

      if (SdkConfig.useDefaultImageSize) {
        config.setImageWidth(DEFAULT_IMAGE_WIDTH);
        config.setImageQuality(DEFAULT_IMAGE_QUALITY);
      } else {
        config.setImageWidth(jsonObject.optInt("imageWidth", 240));
        config.setImageQuality(jsonObject.optInt("imageQuality", 50));
      }

      config.setMaxRecordTime(jsonObject.optInt("maxRecordTime", 600));
      config.setSensitivityLevel(jsonObject.optInt("sensityData", 2));
      config.updateTime = jsonObject.optLong("updateTime", 0L);
      config.apmEnabled = jsonObject.getBoolean("apmEnable");

      return config;
    } catch (Exception e) {
      AppLog.error("AppInsight.Core", "Failed to load configuration: %s", e.getMessage());
      e.printStackTrace();
    }

    return null;
  }

  /**
   * An empty array matches any non-null string, and a null string never matches. An element whose
   * read throws is skipped.
   */
  private static boolean arrayContains(JSONArray jsonArray, String str) {
    if (str == null) {
      return false;
    }

    boolean ret = false;
    int length = jsonArray.length();

    // empty array means all
    if (length == 0) {
      return true;
    }

    for (int i = 0; i < length; i++) {
      try {
        if (str.equals(jsonArray.getString(i))) {
          ret = true;
          break;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return ret;
  }

  /**
   * With policy 0 and the SDK enabled, uploads happen without force. With policy 2 they happen
   * only when force is true. A disabled SDK never uploads.
   */
  public static boolean shouldUpload(boolean force) {
    AppLog.verbose("AppInsight.Core", "Current upload policy: %s", SdkConfig.getInstance().getUploadPolicy());
    return !SdkConfig.getInstance().isDisabled() &&
      (SdkConfig.getInstance().getUploadPolicy() == 0 || force);
  }

  /**
   * Recording needs video enabled and the disabled flag clear; isVideoEnabled does not apply the
   * OS version limit. After that, policy 0 or 2 allows recording on any network, and any other
   * policy needs Wi-Fi. The Wi-Fi check is skipped for 0 and 2.
   */
  public void updateVideoRecordEnabled() {
    boolean videoRecordEnabledTmp = false;

    if (isVideoEnabled()) {
      if (uploadPolicy == 0 || uploadPolicy == 2 || NetworkUtils.isWifiConnected(ReflectionUtils.getCurrentApplication())) {
        videoRecordEnabledTmp = true;
      }
    }

    videoRecordEnabled = videoRecordEnabledTmp;
    AppLog.info("AppInsight.Core", "Video recording configuration - policy: %s, enabled: %s", uploadPolicy, videoRecordEnabled);
  }

  public void setUploadPolicy(int uploadPolicy) {
    this.uploadPolicy = uploadPolicy;
  }

  public void setRetentionMillis(long retentionMillis) {
    this.retentionMillis = retentionMillis;
  }

  public void setMaxRecordTime(int maxRecordTime) {
    this.maxRecordTime = maxRecordTime;
  }

  public void setSensitivityLevel(int sensitivityLevel) {
    this.sensitivityLevel = sensitivityLevel;
  }

  public int getUploadPolicy() {
    return uploadPolicy;
  }

  public void setImageQuality(int imageQuality) {
    this.imageQuality = imageQuality;
  }

  public int getMaxRecordTime() {
    return maxRecordTime;
  }

  public void setImageWidth(int imageWidth) {
    this.imageWidth = imageWidth;
  }

  public int getSensitivityLevel() {
    return sensitivityLevel;
  }

  public boolean isVideoRecordEnabled() {
    return videoRecordEnabled;
  }

  public int getTimeoutMillis() {
    return timeoutMillis;
  }

  public int getMaxStoredItems() {
    return maxStoredItems;
  }

  public long getRetentionMillis() {
    return retentionMillis;
  }

  public int getMaxBatchSize() {
    return maxBatchSize;
  }

  public int getMaxStorageBytes() {
    return maxStorageBytes;
  }

  public int getImageQuality() {
    return imageQuality;
  }

  public int getImageWidth() {
    return imageWidth;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public boolean isApmEnabled() {
    return apmEnabled;
  }
}
