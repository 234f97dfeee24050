package com.melvotra.android.network;

import com.melvotra.android.util.AppLog;

import okhttp3.MediaType;

public class HttpHelper {
  public static final String CHARSET_PARAM = "Charset";
  public static final String CONTENT_TYPE_HEADER = "Content-Type";

  /**
   * 6 hours
   */
  public static final long CACHE_MAX_AGE_MS = 6 * 3600000L;

  /**
   * 500 × 1024 = 512,000 bytes.
   */
  public static final int MAX_BODY_SIZE = 500 * 1024;

  static boolean isTextualContent(KeyValue mime) {
    if (mime == null) return false;
    AppLog.debug(AppLog.defaultTag, "content type is:" + mime.key);
    // The key is compared without regard to case.
    // Otherwise the value is searched for json or xml, so for example "vnd.api+json" matches.
    if ("text".equalsIgnoreCase(mime.key)) {
      return true;
    }
    final String value = mime.value.toLowerCase();
    return value.contains("json") ||
            value.contains("xml");
  }

  static MediaType parseMediaType(String value) {
    try {
      // Any parse failure yields null instead of an exception.
      return MediaType.parse(value);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * 响应码为 2xx 或 3xx
   */
  public static boolean isSuccessOrRedirect(int respCode) {
    // True for 200 through 399 inclusive.
    return isSuccessCode(respCode) ||
            isRedirectCode(respCode);
  }

  static boolean isSuccessCode(int statusCode) {
    return statusCode >= 200 && statusCode < 300;
  }

  static boolean isRedirectCode(int statusCode) {
    return statusCode >= 300 && statusCode < 400;
  }
}
