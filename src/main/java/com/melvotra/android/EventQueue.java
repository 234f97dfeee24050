/*
 * Buffers tracking work in static, thread-safe containers until processEvents drains it into the
 * AppInsightImpl instance. The queue mixes four kinds of entry: JsonEvent, NumberEvent,
 * ObjectEvent and raw Maps. processEvents dispatches each entry by its runtime type to trackEvent
 * or to one of the apply methods. Pending names live in a separate list and are applied after the
 * queue pass.
 */
package com.melvotra.android;

import android.text.TextUtils;

import com.melvotra.android.util.AppLog;

import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class EventQueue {

  /**
   * The queue has a raw type so it can hold the three wrapper classes and plain Maps side by side.
   * ConcurrentLinkedQueue lets producers add entries while a drain is running.
   */
  private static final Queue eventQueue = new ConcurrentLinkedQueue();
  private static final List<String> pendingNames = new CopyOnWriteArrayList<>();

  /**
   * Unlike the other add methods, this one checks neither the name nor the properties.
   */
  public static void addEvent(String eventName, JSONObject properties) {
    JsonEvent event = new JsonEvent(eventName, properties);
    eventQueue.add(event);
  }

  public static void addPendingName(String eventName) {
    if (!TextUtils.isEmpty(eventName)) {
      pendingNames.add(eventName);
    }
  }

  public static void addNumberEvent(String keyName, Number value) {
    if (TextUtils.isEmpty(keyName) == false && value != null) {
      eventQueue.add(new NumberEvent(keyName, value));
    }
  }

  public static void addProperties(Map objectMap) {
    if (objectMap != null && objectMap.size() > 0) {
      eventQueue.add(objectMap);
    }
  }

  public static void addObjectEvent(String keyName, Object value) {
    if (TextUtils.isEmpty(keyName) == false && value != null) {
      eventQueue.add(new ObjectEvent(keyName, value));
    }
  }

  public static void processEvents() {
    AppInsightImpl insightInstance = AppInsightImpl.getInstance();
    // With no instance yet, the queue is left untouched and its entries wait for a later call.
    if (insightInstance == null) {
      return;
    }

    try {
      // The size is read once, so entries put back after a failure, or added during this pass,
      // wait for the next call. Without that snapshot they would be retried in a loop here.
      int size = eventQueue.size();
      for (int i = 0; i < size; i++) {
        Object eventObj = eventQueue.poll();
        try {
          if (eventObj instanceof JsonEvent) {
            // Null or empty properties are sent to the one-argument trackEvent.
            if (((JsonEvent) eventObj).properties != null && ((JsonEvent) eventObj).properties.length() > 0) {
              AppLog.debug("processEvent eventName:" + ((JsonEvent) eventObj).name + ", prop:" + ((JsonEvent) eventObj).properties);
              insightInstance.trackEvent(((JsonEvent) eventObj).name, ((JsonEvent) eventObj).properties);
            } else {
              AppLog.debug("processEvent eventName:" + ((JsonEvent) eventObj).name);
              insightInstance.trackEvent(((JsonEvent) eventObj).name);
            }
          } else if (eventObj instanceof NumberEvent) {
            insightInstance.applyNumberProperty(((NumberEvent) eventObj).name, ((NumberEvent) eventObj).value);
          } else if (eventObj instanceof Map) {
            insightInstance.applyProperties((Map) eventObj);
          } else if (eventObj instanceof ObjectEvent) {
            insightInstance.applyObjectProperty(((ObjectEvent) eventObj).name, ((ObjectEvent) eventObj).value);
          }
        } catch (Exception e) {
          AppLog.error("", e);
          if (eventObj != null) {
            // A failed entry goes to the tail of the queue and is retried on the next call, with
            // no limit on attempts.
            eventQueue.offer(eventObj);
          }
        }
      }

      // Names are never removed here, so each call applies every name added so far. The
      // copy-on-write list lets addPendingName run during this loop.
      for (String name : pendingNames) {
        insightInstance.applyPendingName(name);
      }

    } catch (Exception e) {
      AppLog.error("", e);
    }
  }

  private static class NumberEvent {

    String name;
    Number value;

    public NumberEvent(String name, Number value) {
      this.name = name;
      this.value = value;
    }
  }

  private static class ObjectEvent {

    String name;
    Object value;

    public ObjectEvent(String name, Object value) {
      this.name = name;
      this.value = value;
    }
  }

  private static class JsonEvent {

    String name;
    JSONObject properties;

    public JsonEvent(String name, JSONObject properties) {
      this.name = name;
      this.properties = properties;
    }
  }
}
