/*
 * A process-wide hub for network monitoring. install reads the platform's original http and https
 * URL handlers by reflection, then registers this object as the JVM's URL stream handler factory.
 * From then on, each http or https URL gets a ProxyStreamHandler wrapping those originals.
 * Tracking calls from URL connections, OkHttp 2 and 3 interceptor chains and WebView callbacks are
 * passed to four recorder objects. recordNetworkEvent drops events for the SDK's own host or
 * blacklisted URLs, and sends the rest to the SDK as JSON.
 */
package com.melvotra.android.network;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.melvotra.android.AppInsightImpl;
import com.melvotra.android.EventNames;
import com.melvotra.android.http.HttpClient;
import com.melvotra.android.util.AppLog;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

import okhttp3.Response;

import org.json.JSONObject;

public class NetworkHookManager implements URLStreamHandlerFactory {

  /**
   * Created lazily by getInstance. The public constructor can still make separate instances, each
   * with its own recorders and install flag.
   */
  private static NetworkHookManager instance;

  /**
   * Set after the first attempt even if the handlers could not be read, so each instance tries
   * install only once.
   */
  private boolean installed;

  private final NetworkEventRecorder2 connectionTracker;
  private final RequestTracker chainTracker;
  private final WebViewEventReporter responseTracker;
  private final NetworkEventRecorder requestTracker;

  /**
   * Captured before the factory is registered; after that, new URLs would get the proxy handler
   * instead of these originals.
   */
  private URLStreamHandler httpHandler;
  private URLStreamHandler httpsHandler;

  public NetworkHookManager() {
    this.connectionTracker = new NetworkEventRecorder2();
    this.chainTracker = new RequestTracker();
    this.responseTracker = new WebViewEventReporter();
    this.requestTracker = new NetworkEventRecorder();
  }

  public static NetworkHookManager getInstance() {
    if (instance == null) {
      synchronized (NetworkHookManager.class) {
        // Checked a second time inside the lock, so two threads racing past the first check create
        // only one instance.
        if (instance == null) {
          instance = new NetworkHookManager();
        }
      }
    }

    return instance;
  }

  public void install() {
    if (installed) {
      return;
    }

    // 存储好旧的StreamHandler对象
    this.httpHandler = this.createHandler("http://www.baidu.com");
    this.httpsHandler = this.createHandler("https://www.baidu.com");

    // The JVM accepts this factory only once and throws an Error if one is already set. If either
    // handler is missing, no factory is registered.
    if(this.httpHandler != null && this.httpsHandler != null) {
      //创建流处理类实现类工厂!!!!
      URL.setURLStreamHandlerFactory(this);
    }

    installed = true;
  }

  /**
   * 根据指定URL地址得到对应的URLStreamHandler对象
   */
  private URLStreamHandler createHandler(String address) {
    // The private field holding a URL's handler is named "handler" from API 24 (N) on, and
    // "streamHandler" before that.
    String protocol = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) ? "handler" : "streamHandler";
    try {
      final URL url = new URL(address);

      // 得到URL类型的handler 或者 streamHandler字段
      Field field = url.getClass().getDeclaredField(protocol);
      field.setAccessible(true);
      //可以得到老的流处理类对象!!!
      return (URLStreamHandler) field.get(url);
    } catch (Exception e) {
      // Any failure gives null, which stops the factory from being registered.
      AppLog.error("AppInsight.Network", "Failed to get URLStreamHandler for: %s", address);
    }
    return null;
  }

  @Override
  public URLStreamHandler createURLStreamHandler(String protocol) {
    // Protocol names are compared without regard to case. Each call builds a new proxy that gets
    // the https handler first, then the http one.
    if ("http".equalsIgnoreCase(protocol) ||
        "https".equalsIgnoreCase(protocol)) {
      return new ProxyStreamHandler(this.httpsHandler, this.httpHandler);
    }

    // Allow the framework to create a handler for other protocols
    return null;
  }

  void trackConnection(HttpURLConnection connection, Payload payload, String urlString) {
    // Despite its name, this sends the connection to the recorder's input-stream-closed event.
    this.connectionTracker.postInputStreamClosedEvent(connection, payload, urlString);
  }

  public void reportEvent(RequestPhase phase, String url, String method) {
    responseTracker.reportLoad(phase, url, method);
  }

  public void reportStatus(int errorCode, String description, String url, String method) {
    responseTracker.reportHttpError(errorCode, description, url, method);
  }

  public void reportWebResourceError(WebResourceRequest request, WebResourceError error, String method) {
    responseTracker.reportResourceError(request, error, method);
  }

  public void recordRequest(NetworkEntry networkEntry) {
    requestTracker.record(networkEntry);
  }

  public void recordNetworkEvent(NetworkEvent action) {
    final String url = action.url;
    // url must not be null. Events for the SDK's own server host are dropped before the blacklist
    // check and before any JSON is built.
    if (url.contains(HttpClient.getServerHost())) {
      AppLog.debug("AppInsight.Network", "Filtering network event: %s", action);
      return;
    }

    if (isBlacklisted(url)) {
      return;
    }

    final JSONObject jsonObject = new JSONObject();
    // fillJson records the Apdex score, so events filtered out above are not scored.
    action.fillJson(jsonObject);

    AppLog.debug("AppInsight.Network", "Recording network action: %s", jsonObject);
    if (AppInsightImpl.getInstance() != null) {
      AppInsightImpl.getInstance().trackEvent(jsonObject, EventNames.NETWORK_TYPE);
    } else {
      AppLog.error("AppInsight.Network", "SDK not initialized, skipping network recording");
    }
  }

  private boolean isBlacklisted(String urlString) {
    if (null != AppInsightImpl.getConfig()) {
      // Blacklist entries are substring tests and the first hit blocks the URL. With no config,
      // nothing is blocked.
      for (String config : AppInsightImpl.getConfig().getBlackList()) {
        if (urlString.contains(config)) {
          AppLog.debug("AppInsight.Network", "URL blocked by blacklist: %s (rule: %s)", urlString, config);
          return true;
        }
      }
    }
    return false;
  }

  void trackOkHttp2Chain(com.squareup.okhttp.Interceptor.Chain chain, String method) {
    // Both OkHttp versions share one recorder through overloaded reportBefore and reportCompletion
    // methods.
    this.chainTracker.reportBefore(chain, method);
  }

  void trackUrlConnection(HttpURLConnection connection, String method) {
    this.connectionTracker.postBeforeEvent(connection, method);
  }

  void trackOkHttp3Chain(okhttp3.Interceptor.Chain chain, String method) {
    this.chainTracker.reportBefore(chain, method);
  }

  void trackConnectionError(HttpURLConnection connection, Payload payload, Exception exception, String urlString) {
    // Passes the exception, which may be null, to the recorder's response event.
    connectionTracker.postResponseEvent(connection, payload, exception, urlString);
  }

  void trackOkHttp3Response(okhttp3.Interceptor.Chain chain, Response response,
                            String urlString, Exception exception) {
    chainTracker.reportCompletion(chain, response, urlString, exception);
  }

  void trackOkHttp2Response(com.squareup.okhttp.Interceptor.Chain chain, com.squareup.okhttp.Response response,
                            String urlString, Exception exception) {
    chainTracker.reportCompletion(chain, response, urlString, exception);
  }
}
