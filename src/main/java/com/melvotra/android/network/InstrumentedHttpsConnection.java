/*
 * Wraps an HttpsURLConnection, sends every call to the wrapped connection, and reports progress to
 * a ConnectionTracker around calls that do network I/O or read response data. Each tracked call
 * reports a start before calling the wrapped connection. It then reports a response if the call
 * succeeds, or reports the error and rethrows it. Settings, request properties and TLS details
 * pass straight through with no tracking. getInputStream and getOutputStream return streams
 * produced by the tracker instead of the wrapped connection's own streams.
 */
package com.melvotra.android.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocketFactory;

class InstrumentedHttpsConnection extends HttpsURLConnection {
  /**
   * DEBUG and TAG are used only to build the tracker.
   */
  private static final boolean DEBUG = false;
  private static final String TAG = "j";

  private final HttpsURLConnection delegate;
  /**
   * One tracker per connection, built with the wrapped connection and shared by every tracked call
   * on this wrapper.
   */
  private final ConnectionTracker monitor;

  InstrumentedHttpsConnection(HttpsURLConnection connection) {
    // The parent gets a null URL. All connection state lives in the wrapped connection, which
    // every override calls.
    super(null);

    this.delegate = connection;
    this.monitor = new ConnectionTracker(connection, DEBUG, TAG);
  }

  @Override
  public String getCipherSuite() {
    return delegate.getCipherSuite();
  }

  @Override
  public Certificate[] getLocalCertificates() {
    return delegate.getLocalCertificates();
  }

  @Override
  public Certificate[] getServerCertificates() throws SSLPeerUnverifiedException {
    return delegate.getServerCertificates();
  }

  @Override
  public void disconnect() {
    delegate.disconnect();
  }

  @Override
  public boolean usingProxy() {
    return delegate.usingProxy();
  }

  @Override
  public void connect() throws IOException {
    // connect reports only the start; a response or error is reported by later tracked calls such
    // as getResponseCode.
    this.startTracking();
    delegate.connect();
  }

  @Override
  public Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
    return delegate.getPeerPrincipal();
  }

  @Override
  public Principal getLocalPrincipal() {
    return delegate.getLocalPrincipal();
  }

  @Override
  public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
    delegate.setHostnameVerifier(hostnameVerifier);
  }

  @Override
  public HostnameVerifier getHostnameVerifier() {
    return delegate.getHostnameVerifier();
  }

  @Override
  public void setSSLSocketFactory(SSLSocketFactory factory) {
    delegate.setSSLSocketFactory(factory);
  }

  @Override
  public SSLSocketFactory getSSLSocketFactory() {
    return delegate.getSSLSocketFactory();
  }

  @Override
  public InputStream getErrorStream() {
    this.startTracking();
    InputStream errorStream;
    // getErrorStream declares no checked exception, so catching Exception here sees only runtime
    // exceptions, and rethrowing it compiles.
    try {
      errorStream = delegate.getErrorStream();
    } catch (Exception e) {
      this.reportError(e);
      throw e;
    }
    // The response is reported even when the wrapped connection returns no error stream.
    this.stopTracking();
    return errorStream;
  }

  @Override
  public Permission getPermission() throws IOException {
    return delegate.getPermission();
  }

  @Override
  public String getRequestMethod() {
    return delegate.getRequestMethod();
  }

  @Override
  public int getResponseCode() throws IOException {
    // Each call reports a start again, so calling getResponseCode several times gives the tracker
    // several start and response pairs.
    this.startTracking();
    int responseCode;
    try {
      responseCode = delegate.getResponseCode();
    } catch (IOException e) {
      this.reportError(e);
      throw e;
    }
    this.stopTracking();
    return responseCode;
  }

  @Override
  public String getResponseMessage() throws IOException {
    this.startTracking();
    String responseMessage;
    try {
      responseMessage = delegate.getResponseMessage();
    } catch (IOException e) {
      this.reportError(e);
      throw e;
    }
    this.stopTracking();
    return responseMessage;
  }

  @Override
  public void setRequestMethod(String method) throws ProtocolException {
    delegate.setRequestMethod(method);
  }

  @Override
  public String getContentEncoding() {
    this.startTracking();
    String contentEncoding;
    try {
      // Reading response headers makes the wrapped connection fetch the response, which is why
      // header getters are tracked like getResponseCode.
      contentEncoding = delegate.getContentEncoding();
    } catch (Exception e) {
      this.reportError(e);
      throw e;
    }
    this.stopTracking();
    return contentEncoding;
  }

  @Override
  public boolean getInstanceFollowRedirects() {
    return delegate.getInstanceFollowRedirects();
  }

  @Override
  public void setInstanceFollowRedirects(boolean followRedirects) {
    delegate.setInstanceFollowRedirects(followRedirects);
  }

  @Override
  public long getHeaderFieldDate(String name, long defaultValue) {
    this.startTracking();
    long headerFieldDate;
    try {
      // Returns defaultValue when the header is missing or cannot be parsed as a date.
      headerFieldDate = delegate.getHeaderFieldDate(name, defaultValue);
    } catch (Exception e) {
      this.reportError(e);
      throw e;
    }
    this.stopTracking();
    return headerFieldDate;
  }

  @Override
  public void setFixedLengthStreamingMode(long contentLength) {
    delegate.setFixedLengthStreamingMode(contentLength);
  }

  @Override
  public void setFixedLengthStreamingMode(int contentLength) {
    delegate.setFixedLengthStreamingMode(contentLength);
  }

  @Override
  public void setChunkedStreamingMode(int chunkLength) {
    delegate.setChunkedStreamingMode(chunkLength);
  }

  @Override
  public boolean getAllowUserInteraction() {
    return delegate.getAllowUserInteraction();
  }

  @Override
  public Object getContent() throws IOException {
    this.startTracking();
    Object content;
    try {
      // Both getContent forms catch only IOException, as getResponseCode does.
      content = delegate.getContent();
    } catch (IOException e) {
      this.reportError(e);
      throw e;
    }
    this.stopTracking();
    return content;
  }

  @Override
  public Object getContent(Class[] types) throws IOException {
    this.startTracking();
    Object content;
    try {
      content = delegate.getContent(types);
    } catch (IOException e) {
      this.reportError(e);
      throw e;
    }
    this.stopTracking();
    return content;
  }

  @Override
  public int getContentLength() {
    this.startTracking();
    int contentLength;
    try {
      // The result is -1 when the length is unknown, and it is still reported as a received
      // response.
      contentLength = delegate.getContentLength();
    } catch (Exception e) {
      this.reportError(e);
      throw e;
    }
    this.stopTracking();
    return contentLength;
  }

  @Override
  public String getContentType() {
    this.startTracking();
    String contentType;
    try {
      contentType = delegate.getContentType();
    } catch (Exception e) {
      this.reportError(e);
      throw e;
    }
    this.stopTracking();
    return contentType;
  }

  @Override
  public long getDate() {
    // Unlike the other header getters, getDate, getExpiration and getLastModified pass through
    // without tracking.
    return delegate.getDate();
  }

  @Override
  public boolean getDefaultUseCaches() {
    return delegate.getDefaultUseCaches();
  }

  @Override
  public boolean getDoInput() {
    return delegate.getDoInput();
  }

  @Override
  public boolean getDoOutput() {
    return delegate.getDoOutput();
  }

  @Override
  public long getExpiration() {
    return delegate.getExpiration();
  }

  @Override
  public String getHeaderField(int position) {
    this.startTracking();
    String headerField;
    try {
      // Positional header lookup is tracked the same way as lookup by name.
      headerField = delegate.getHeaderField(position);
    } catch (Exception e) {
      this.reportError(e);
      throw e;
    }
    this.stopTracking();
    return headerField;
  }

  @Override
  public Map<String, List<String>> getHeaderFields() {
    this.startTracking();
    Map<String, List<String>> headerFields;
    try {
      headerFields = delegate.getHeaderFields();
    } catch (Exception e) {
      this.reportError(e);
      throw e;
    }
    this.stopTracking();
    return headerFields;
  }

  @Override
  public Map<String, List<String>> getRequestProperties() {
    // Request properties are local settings, so they are read and written with no tracking.
    return delegate.getRequestProperties();
  }

  @Override
  public void addRequestProperty(String field, String newValue) {
    delegate.addRequestProperty(field, newValue);
  }

  @Override
  public String getHeaderField(String name) {
    this.startTracking();
    String headerField;
    try {
      headerField = delegate.getHeaderField(name);
    } catch (Exception e) {
      this.reportError(e);
      throw e;
    }
    this.stopTracking();
    return headerField;
  }

  @Override
  public int getHeaderFieldInt(String name, int defaultValue) {
    this.startTracking();
    int headerFieldInt;
    try {
      headerFieldInt = delegate.getHeaderFieldInt(name, defaultValue);
    } catch (Exception e) {
      this.reportError(e);
      throw e;
    }
    this.stopTracking();
    return headerFieldInt;
  }

  @Override
  public String getHeaderFieldKey(int position) {
    this.startTracking();
    String headerFieldKey;
    try {
      headerFieldKey = delegate.getHeaderFieldKey(position);
    } catch (Exception e) {
      this.reportError(e);
      throw e;
    }
    this.stopTracking();
    return headerFieldKey;
  }

  @Override
  public long getIfModifiedSince() {
    return delegate.getIfModifiedSince();
  }

  @Override
  public InputStream getInputStream() throws IOException {
    this.startTracking();
    InputStream stream;
    try {
      // The tracker is given the wrapped connection and gets the body stream from it. An
      // IOException there is reported and then rethrown.
      stream = monitor.wrapInputStream(delegate);
    } catch (IOException e) {
      this.reportError(e);
      throw e;
    }
    // The response is reported when the stream is handed out, not when its body has been read.
    this.stopTracking();
    return stream;
  }

  @Override
  public long getLastModified() {
    return delegate.getLastModified();
  }

  @Override
  public OutputStream getOutputStream() throws IOException {
    this.startTracking();
    // Only the start is reported here; exceptions from wrapping the output stream pass up without
    // an error report.
    return monitor.wrapOutputStream(delegate);
  }

  @Override
  public String getRequestProperty(String field) {
    return delegate.getRequestProperty(field);
  }

  @Override
  public URL getURL() {
    return delegate.getURL();
  }

  @Override
  public boolean getUseCaches() {
    return delegate.getUseCaches();
  }

  @Override
  public void setAllowUserInteraction(boolean newValue) {
    delegate.setAllowUserInteraction(newValue);
  }

  @Override
  public void setDefaultUseCaches(boolean newValue) {
    delegate.setDefaultUseCaches(newValue);
  }

  @Override
  public void setDoInput(boolean newValue) {
    delegate.setDoInput(newValue);
  }

  @Override
  public void setDoOutput(boolean newValue) {
    delegate.setDoOutput(newValue);
  }

  @Override
  public void setIfModifiedSince(long newValue) {
    delegate.setIfModifiedSince(newValue);
  }

  @Override
  public void setRequestProperty(String field, String newValue) {
    delegate.setRequestProperty(field, newValue);
  }

  @Override
  public void setUseCaches(boolean newValue) {
    delegate.setUseCaches(newValue);
  }

  @Override
  public void setConnectTimeout(int timeoutMillis) {
    delegate.setConnectTimeout(timeoutMillis);
  }
  @Override
  public int getConnectTimeout() {
    return delegate.getConnectTimeout();
  }

  @Override
  public void setReadTimeout(int timeoutMillis) {
    delegate.setReadTimeout(timeoutMillis);
  }

  @Override
  public int getReadTimeout() {
    return delegate.getReadTimeout();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  /**
   * These three helpers are the only places that call the tracker's start, response and error
   * hooks.
   */
  private void startTracking() {
    monitor.onRequestStart();
  }

  private void stopTracking() {
    monitor.onResponseReceived();
  }

  private void reportError(Exception e) {
    monitor.onError(e);
  }
}
