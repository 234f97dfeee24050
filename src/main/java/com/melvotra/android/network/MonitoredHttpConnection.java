/*
 * Wraps another HttpURLConnection and forwards each overridden call to it, so callers see the
 * wrapped connection's state rather than the fields this object inherits. Calls that need the
 * response, such as reading the status, headers or content, are bracketed by a ConnectionTracker:
 * onCallStart before the call, then onCallEnd after a normal return, or onCallError just before
 * the original exception is rethrown. Setters and plain getters for request configuration go
 * straight through with no tracking. The input and output streams come from the tracker instead of
 * directly from the wrapped connection.
 */
package com.melvotra.android.network;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.util.List;
import java.util.Map;

class MonitoredHttpConnection extends HttpURLConnection {
    private final static boolean DEBUG = false;
    /**
     * Label passed to the tracker when the constructor builds it.
     */
    private static final String TAG = "h";

    /**
     * The real connection. Every overridden method reads or changes its state, never the fields
     * inherited from HttpURLConnection.
     */
    private final HttpURLConnection connection;
    /**
     * Tracker built around the same wrapped connection. It receives the start, end and error
     * signals and opens the input and output streams handed to callers.
     */
    private final ConnectionTracker interceptor;

    /**
     * Passes a null URL to the superclass; getURL is overridden to answer from the wrapped
     * connection, so the inherited url field is left null.
     */
    MonitoredHttpConnection(HttpURLConnection connection) {
        super(null);

        this.connection = connection;
        this.interceptor = new ConnectionTracker(connection, false, TAG);
    }

    @Override
    public void disconnect() {
        this.connection.disconnect();
    }

    @Override
    public boolean usingProxy() {
        return connection.usingProxy();
    }

    @Override
    public void connect() throws IOException {
        // Only the start signal is sent here. Neither a successful nor a failed connect produces
        // an end or error signal from this method.
        beginCall();
        this.connection.connect();
    }

    @Override
    public InputStream getErrorStream() {
        beginCall();
        final InputStream errorStream;
        try {
            errorStream = this.connection.getErrorStream();
        } catch (Exception e) {
            // Any exception from the wrapped call goes to the tracker in place of onCallEnd and is
            // then rethrown unchanged. Catching Exception here can only catch unchecked ones, and
            // Java's precise rethrow lets e propagate without a throws clause.
            reportError(e);
            throw e;
        }
        // Runs only after a normal return, so for the exceptions caught above each call ends with
        // exactly one of onCallEnd or onCallError.
        endCall();

        return errorStream;
    }

    @Override
    public Permission getPermission() throws IOException {
        return this.connection.getPermission();
    }

    @Override
    public String getRequestMethod() {
        return this.connection.getRequestMethod();
    }

    @Override
    public int getResponseCode() throws IOException {
        // Tracked because reading the status code can send the request and wait for the response.
        // Only IOException is caught, so an unchecked exception would skip both the error and the
        // end signal.
        beginCall();
        final int responseCode;
        try {
            responseCode = this.connection.getResponseCode();
        } catch (IOException e) {
            reportError(e);
            throw e;
        }
        endCall();

        return responseCode;
    }

    @Override
    public String getResponseMessage() throws IOException {
        beginCall();
        final String responseMessage;
        try {
            responseMessage = this.connection.getResponseMessage();
        } catch (IOException e) {
            reportError(e);
            throw e;
        }
        endCall();

        return responseMessage;
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        this.connection.setRequestMethod(method);
    }


    @Override
    public String getContentEncoding() {
        // Reads the Content-Encoding response header, which needs the response, so it is tracked
        // like the other header getters.
        beginCall();
        final String contentEncoding;
        try {
            contentEncoding = this.connection.getContentEncoding();
        } catch (Exception e) {
            reportError(e);
            throw e;
        }
        endCall();

        return contentEncoding;
    }

    @Override
    public boolean getInstanceFollowRedirects() {
        return this.connection.getInstanceFollowRedirects();
    }

    @Override
    public void setInstanceFollowRedirects(boolean followRedirects) {
        this.connection.setInstanceFollowRedirects(followRedirects);
    }

    /**
     * The wrapped call returns defaultValue when the header is missing or cannot be parsed as a
     * date, and that still counts as a normal end.
     */
    @Override
    public long getHeaderFieldDate(String name, long defaultValue) {
        beginCall();
        final long headerField;
        try {
            headerField = this.connection.getHeaderFieldDate(name, defaultValue);
        } catch (Exception e) {
            reportError(e);
            throw e;
        }
        endCall();

        return headerField;
    }

    @Override
    public void setFixedLengthStreamingMode(long contentLength) {
        this.connection.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setFixedLengthStreamingMode(int contentLength) {
        this.connection.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setChunkedStreamingMode(int chunkLength) {
        this.connection.setChunkedStreamingMode(chunkLength);
    }

    @Override
    public boolean getAllowUserInteraction() {
        return this.connection.getAllowUserInteraction();
    }

    @Override
    public Object getContent() throws IOException {
        beginCall();
        Object content;
        // Only IOException is reported. An unchecked exception from the content handler passes
        // through with neither an end nor an error signal.
        try {
            content = this.connection.getContent();
        } catch (IOException e) {
            reportError(e);
            throw e;
        }

        endCall();

        return content;
    }

    @Override
    public Object getContent(Class[] types) throws IOException {
        beginCall();
        Object content;
        try {
            content = this.connection.getContent(types);
        } catch (IOException e) {
            reportError(e);
            throw e;
        }

        endCall();

        return content;
    }

    /**
     * Per URLConnection, this returns -1 when the length is unknown or exceeds int range, which
     * still counts as a normal end.
     */
    @Override
    public int getContentLength() {
        beginCall();
        final int contentLength;
        try {
            contentLength = this.connection.getContentLength();
        } catch (Exception e) {
            reportError(e);
            throw e;
        }

        endCall();

        return contentLength;
    }

    @Override
    public String getContentType() {
        beginCall();
        final String contentType;
        try {
            contentType = this.connection.getContentType();
        } catch (Exception e) {
            reportError(e);
            throw e;
        }

        endCall();

        return contentType;
    }

    /**
     * Reads the Date response header without tracking, as getExpiration and getLastModified below
     * also do, unlike the other header getters here.
     */
    @Override
    public long getDate() {
        return connection.getDate();
    }

    @Override
    public boolean getDefaultUseCaches() {
        return connection.getDefaultUseCaches();
    }

    @Override
    public boolean getDoInput() {
        return connection.getDoInput();
    }

    @Override
    public boolean getDoOutput() {
        return connection.getDoOutput();
    }

    @Override
    public long getExpiration() {
        return connection.getExpiration();
    }

    /**
     * A null result means pos is past the last header field; that is a normal end, not an error.
     */
    @Override
    public String getHeaderField(int pos) {
        beginCall();
        final String headerField;
        try {
            headerField = connection.getHeaderField(pos);
        } catch (Exception e) {
            reportError(e);
            throw e;
        }

        endCall();

        return headerField;
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        beginCall();
        final Map<String, List<String>> headerFields;
        try {
            headerFields = connection.getHeaderFields();
        } catch (Exception e) {
            reportError(e);
            throw e;
        }
        endCall();

        return headerFields;
    }

    /**
     * Untracked. Per URLConnection, this throws IllegalStateException once the connection is
     * connected, and that exception passes straight through.
     */
    @Override
    public Map<String, List<String>> getRequestProperties() {
        return connection.getRequestProperties();
    }

    @Override
    public void addRequestProperty(String field, String newValue) {
        connection.addRequestProperty(field, newValue);
    }

    @Override
    public String getHeaderField(String key) {
        beginCall();
        final String headerField;
        try {
            headerField = connection.getHeaderField(key);
        } catch (Exception e) {
            reportError(e);
            throw e;
        }

        endCall();

        return headerField;
    }

    /**
     * The wrapped call returns defaultValue when the field is missing or not a number.
     */
    @Override
    public int getHeaderFieldInt(String field, int defaultValue) {
        beginCall();
        final int headerFieldInt;
        try {
            headerFieldInt = connection.getHeaderFieldInt(field, defaultValue);
        } catch (Exception e) {
            reportError(e);
            throw e;
        }
        endCall();

        return headerFieldInt;
    }

    @Override
    public String getHeaderFieldKey(int posn) {
        beginCall();
        final String headerFieldKey;
        try {
            headerFieldKey = connection.getHeaderFieldKey(posn);
        } catch (Exception e) {
            reportError(e);
            throw e;
        }
        endCall();

        return headerFieldKey;
    }

    @Override
    public long getIfModifiedSince() {
        return connection.getIfModifiedSince();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        beginCall();
        final InputStream inputStream;
        try {
            // The stream is obtained through the tracker rather than from
            // connection.getInputStream(), so callers read whatever stream the tracker returns.
            inputStream = this.interceptor.openInputStream(this.connection);
        } catch (IOException e) {
            reportError(e);
            throw e;
        }

        endCall();

        return inputStream;
    }

    @Override
    public long getLastModified() {
        return connection.getLastModified();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        // Sends only the start signal. The tracker opens the stream, and an IOException from it
        // propagates with no error or end signal.
        beginCall();
        return this.interceptor.openOutputStream(this.connection);
    }

    @Override
    public String getRequestProperty(String field) {
        return connection.getRequestProperty(field);
    }

    @Override
    public URL getURL() {
        // Answers from the wrapped connection, because the superclass was given a null URL.
        return connection.getURL();
    }

    @Override
    public boolean getUseCaches() {
        return connection.getUseCaches();
    }

    @Override
    public void setAllowUserInteraction(boolean newValue) {
        connection.setAllowUserInteraction(newValue);
    }

    @Override
    public void setDefaultUseCaches(boolean newValue) {
        connection.setDefaultUseCaches(newValue);
    }

    @Override
    public void setDoInput(boolean newValue) {
        connection.setDoInput(newValue);
    }

    @Override
    public void setDoOutput(boolean newValue) {
        connection.setDoOutput(newValue);
    }

    @Override
    public void setIfModifiedSince(long newValue) {
        connection.setIfModifiedSince(newValue);
    }

    @Override
    public void setRequestProperty(String field, String newValue) {
        connection.setRequestProperty(field, newValue);
    }

    @Override
    public void setUseCaches(boolean newValue) {
        connection.setUseCaches(newValue);
    }

    @Override
    public void setConnectTimeout(int timeoutMillis) {
        connection.setConnectTimeout(timeoutMillis);
    }

    @Override
    public int getConnectTimeout() {
        return connection.getConnectTimeout();
    }

    @Override
    public void setReadTimeout(int timeoutMillis) {
        connection.setReadTimeout(timeoutMillis);
    }

    @Override
    public int getReadTimeout() {
        return connection.getReadTimeout();
    }

    /**
     * Returns the wrapped connection's text, not text built from this wrapper's null url.
     */
    @Override
    public String toString() {
        return connection.toString();
    }


    private void beginCall() {
        this.interceptor.onCallStart();
    }

    private void endCall() {
        this.interceptor.onCallEnd();
    }

    private void reportError(Exception error) {
        this.interceptor.onCallError(error);
    }

}
