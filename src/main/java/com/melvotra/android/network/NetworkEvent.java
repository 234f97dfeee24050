/*
 * Describes one HTTP exchange for reporting. The constructor stamps the begin time, callers fill
 * the public fields and the end time, and fillJson writes them out as $-prefixed keys. The
 * duration is scored by the Apdex config, and the score is recorded on the SDK's shared Apdex
 * point. For status codes outside 2xx and 3xx, fillJson also adds request and response headers, a
 * text response body and error info. isFiltered spots events for the SDK's own server host.
 */
package com.melvotra.android.network;

import android.text.TextUtils;

import com.melvotra.android.AppInsightImpl;
import com.melvotra.android.ApdexConfig;
import com.melvotra.android.http.HttpClient;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.JsonUtils;
import com.melvotra.android.util.StringUtils2;

import org.json.JSONObject;

public class NetworkEvent {
  public String message;
  public Boolean cached;
  public String method;
  public String url;
  public int statusCode;
  public long beginTime;
  public long endTime;
  public HttpPayload requestPayload;
  public HttpPayload responsePayload;
  public String errorInfo;
  public String name;
  public String label;
  public boolean flag;
  private long requestSize;
  private long responseSize;

  private static final String TAG = "m";

  public NetworkEvent(String name, String label) {
    this.name = name;
    this.label = label;
    // Wall-clock milliseconds. $duration is endTime - beginTime, so if endTime is still 0 when
    // fillJson runs, the duration is negative.
    this.beginTime = System.currentTimeMillis();
  }

  public void setResponseSize(long responseSize) {
    // Negative sizes are clamped to 0, as in setRequestSize.
    this.responseSize = Math.max(0L, responseSize);
  }

  public void setRequestSize(long requestSize) {
    this.requestSize = Math.max(0L, requestSize);
  }

  public void fillJson(JSONObject obj){
    try{

      obj.putOpt("$url", StringUtils2.truncateUtf8(this.url));

      obj.put("$method",this.method);
      obj.put("$status_code",this.statusCode);
      obj.put("$request_size",this.requestSize);
      obj.putOpt("$response_size",this.responseSize);
      obj.put("$begin_time",this.beginTime);
      // Example: beginTime 1000 and endTime 1350 give a $duration of 350, which is the value
      // passed to networkLevel.
      long duration = this.endTime - this.beginTime;
      obj.put("$duration", duration);

      obj.put("$lib_class_id", 0);
      int apdex = ApdexConfig.instance.networkLevel(duration);
      // If the SDK or its monitor parts are missing, the method returns after the basic fields,
      // leaving out $apdex and all error details.
      if (AppInsightImpl.getInstance() == null || AppInsightImpl.getInstance().getMonitorManager() == null || AppInsightImpl.getInstance().getMonitorManager().getApdexPoint() == null) {
        AppLog.debug("sdk init error");
        return;
      }
      // The score is recorded every time fillJson runs, and toString also calls fillJson, so each
      // toString call records it again.
      AppInsightImpl.getInstance().getMonitorManager().getApdexPoint().record(apdex);
      obj.put("$apdex", apdex);

      // Example: 404 or 0 adds the detail fields; 200 or 302 skips them.
      if(!HttpHelper.isSuccessOrRedirect(this.statusCode)) {
        if (requestPayload != null) {
          if (requestPayload.headers != null) {
            obj.put("$req_headers", JsonUtils.toJson(requestPayload.headers).toString());
          } else {
            obj.put("$req_headers", "");
          }
        }

        if (responsePayload != null) {
          if (responsePayload.headers != null) {
            obj.put("$resp_headers", JsonUtils.toJson(responsePayload.headers).toString());
          } else {
            obj.put("$resp_headers", "");
          }

          // The body is sent, truncated, only when it is non-empty and isTextBody approves its
          // content type; otherwise "" is sent.
          if (!TextUtils.isEmpty(responsePayload.body) && isTextBody()) {
            obj.put("$resp_body", StringUtils2.truncateUtf8(responsePayload.body));
          } else {
            obj.put("$resp_body", "");
          }
        }

        if (!TextUtils.isEmpty(errorInfo)) {
          obj.put("$error_info", errorInfo);
        } else {
          obj.put("$error_info", "");
        }
      }

    }catch (Throwable e){
      AppLog.error(AppLog.defaultTag,e);
    }
  }

  @Override
  public String toString(){
    JSONObject obj = new JSONObject();
    this.fillJson(obj);
    return obj.toString();
  }

  private boolean isTextBody() {
    if (responsePayload != null && responsePayload.headers != null &&
            responsePayload.headers.containsKey("content-type")) {
      Object value = responsePayload.headers.get("content-type");
      if (value != null && StringUtils2.isTextContentType(value.toString())) {
        return true;
      }
    }
    return false;
  }

  /**
   * 过滤 响应实体所对应的 url ,如果命中则不收集返回
   *
   * */
  public boolean isFiltered() {
    // Plain substring test: any URL with the server host anywhere in it, the query included,
    // counts as filtered.
    if(this.url != null && this.url.contains(HttpClient.getServerHost())) {
      return true;
    }else{
      return false;
    }
  }

}
