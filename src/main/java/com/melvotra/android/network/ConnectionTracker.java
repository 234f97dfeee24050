/*
 * Each tracker owns one connection and two flags: started lets only the first start hook report
 * the request, and reported lets only the first end or error hook report the outcome, so the
 * paired aliases and repeated hooks can fire freely. The request body passes through a
 * CappedOutputStream that has an in-memory buffer added as a tee, and that buffer becomes the
 * payload at report time.
 */
package com.melvotra.android.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Follows one HttpURLConnection for NetworkHookManager: the request is reported when the call
 * starts, the request body is captured as it is written, and the outcome is reported once, when
 * the response arrives or the call fails.
 */
class ConnectionTracker {
    private final HttpURLConnection connection;
    private final String eventName;
    private final Payload payload = new Payload();
    private CappedOutputStream requestStream;
    private ByteArrayOutputStream requestBuffer;
    private boolean started;
    private boolean reported;

    ConnectionTracker(HttpURLConnection connection, boolean https, String tag) {
        this.connection = connection;
        // The name joins the tag, the connection's identity hash and the scheme, so tag "url" with
        // hash 1234 over https gives "url@1234-https".
        this.eventName = tag + "@" + System.identityHashCode(connection) + (https ? "-https" : "-http");
    }

    void onCallStart() {
        if (!started) {
            started = true;
            NetworkHookManager.getInstance().trackUrlConnection(connection, eventName);
        }
    }

    void onCallEnd() {
        report(null);
    }

    void onCallError(Exception exception) {
        report(exception);
    }

    void onRequestStart() {
        onCallStart();
    }

    void onResponseReceived() {
        onCallEnd();
    }

    void onError(Exception exception) {
        onCallError(exception);
    }

    InputStream openInputStream(HttpURLConnection conn) throws IOException {
        return conn.getInputStream();
    }

    /**
     * The streams are built only on the first call, and later calls return the same wrapper, so
     * every write lands in one buffer.
     */
    OutputStream openOutputStream(HttpURLConnection conn) throws IOException {
        if (requestStream == null) {
            requestBuffer = new ByteArrayOutputStream();
            requestStream = new CappedOutputStream(conn.getOutputStream());
            // Limits the wrapper to HttpHelper.MAX_BODY_SIZE; report later reads isLimitReached to
            // mark the payload as truncated.
            requestStream.setLimit(HttpHelper.MAX_BODY_SIZE);
            requestStream.addTee(requestBuffer);
        }
        return requestStream;
    }

    InputStream wrapInputStream(HttpsURLConnection conn) throws IOException {
        return openInputStream(conn);
    }

    OutputStream wrapOutputStream(HttpsURLConnection conn) throws IOException {
        return openOutputStream(conn);
    }

    /**
     * A second end or error hook is dropped here; on success the exception is null.
     */
    private void report(Exception exception) {
        if (reported) {
            return;
        }
        reported = true;
        // A null buffer means the body stream was never opened, so the payload is passed on
        // untouched.
        if (requestBuffer != null) {
            payload.data = requestBuffer.toByteArray();
            payload.truncated = requestStream.isLimitReached();
        }
        NetworkHookManager.getInstance().trackConnectionError(connection, payload, exception, eventName);
    }
}
