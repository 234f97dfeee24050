/*
 * Holds one side of an HTTP exchange: its headers, body text, a reason when there is no body, and
 * an error value. toJson turns these into a JSON object for reporting.
 */
package com.melvotra.android.network;

import android.text.TextUtils;

import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.JsonSerializable;
import com.melvotra.android.util.JsonUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpPayload implements JsonSerializable, Serializable {
  public HttpPayload() {}

  public HttpPayload(Map<String, ?> headers) {
    if (headers != null) {
      // The map is copied, so later changes to the caller's map do not reach this payload.
      this.headers = new HashMap<>(headers);
    }
  }

  public String noBodyReason;
  public String body;
  public Map<String,Object> headers;
  private Object error;

  public void copyFrom(BodyContent content){
    this.body = content.data;
    // Takes the label from the content's status, or null when it has no status.
    this.noBodyReason = (content.status == null ? null : content.status.getLabel());
  }

  public void setError(Object error) {
    // A String error whose text equals the current error's toString() is ignored, so the first
    // object is kept. Any other value, null included, replaces it.
    if (error != null && this.error != null && (error instanceof String)) {
      if (this.error.toString().equals(error))
        return;
    }
    this.error = error;
  }

  @Override
  public JSONObject toJson() {
    JSONObject obj = new JSONObject();
    try{

      if(headers != null) {
        obj.put("headers", JsonUtils.toJson(headers));
      }

      // A null or empty body is written as "", so "body" is always present. putOpt leaves out
      // no_body_reason and error when they are null.
      if (TextUtils.isEmpty(body)) {
        obj.putOpt("body", "");
      } else {
        obj.putOpt("body", body);
      }
      obj.putOpt("no_body_reason", noBodyReason);

      obj.putOpt("error", error);
    } catch (Exception e) {
      // If conversion fails partway, it is logged and the partly filled object is returned.
      AppLog.error(AppLog.defaultTag, "Failed to convert to json.", e);
    }
    return obj;
  }

  public Object getError() {
    return error;
  }
}
