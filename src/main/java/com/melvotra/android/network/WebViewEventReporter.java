/*
 * Turns WebView callbacks, namely page load phases, HTTP error responses and resource errors, into
 * NetworkEvent records and passes each one straight to NetworkHookManager, with nothing kept
 * between calls. For resource errors, the request and error details are packed into the request
 * payload as WebViewErrorInfo.
 */
package com.melvotra.android.network;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import com.melvotra.android.util.AppLog;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

class WebViewEventReporter {

    /**
     * Every load is recorded as GET; a status of 200 is set only for the Complete phase, and other
     * phases keep the event's default status.
     */
    void reportLoad(RequestPhase phase, String url, String identifier) {
        NetworkEvent ev = new NetworkEvent(identifier, phase.toString());
        ev.method = "GET";
        ev.url = url;
        if (phase == RequestPhase.Complete) {
            ev.statusCode = HttpURLConnection.HTTP_OK;
        }
        AppLog.debug("postWebViewLoadEvent");
        NetworkHookManager.getInstance().recordNetworkEvent(ev);
    }

    /**
     * The status code goes into a map stored as the request payload's error, while message becomes
     * errorInfo and the response payload is left empty.
     */
    void reportHttpError(int statusCode, String message, String requestUrl, String identifier) {
        NetworkEvent event = new NetworkEvent(identifier, RequestPhase.Errors.toString());
        event.url = requestUrl;
        event.errorInfo = message;
        event.responsePayload = new HttpPayload();

        HashMap<String, Object> payloadError = new HashMap<>();
        payloadError.put("errorCode", statusCode);
        if (event.requestPayload == null) {
            event.requestPayload = new HttpPayload();
        }
        event.requestPayload.setError(payloadError);
        AppLog.debug( "postWebViewError");
        NetworkHookManager.getInstance().recordNetworkEvent(event);
    }

    void reportResourceError(WebResourceRequest request, WebResourceError error, String identifier) {
        // Returns without recording only when both arguments are null; if just one is present, the
        // fields it can supply are filled.
        if (request == null && error == null) {
            return;
        }

        NetworkEvent event = new NetworkEvent(identifier, RequestPhase.Errors.toString());
        if (request != null) {
            event.method = request.getMethod();
        }
        if (request != null && request.getUrl() != null) {
            event.url = request.getUrl().toString();
        }
        if (error != null && error.getDescription() != null) {
            event.errorInfo = error.getDescription().toString();
        }

        event.requestPayload = buildErrorDetails(request, error);
        AppLog.debug("postWebViewError 2");
        NetworkHookManager.getInstance().recordNetworkEvent(event);
    }

    private HttpPayload buildErrorDetails(WebResourceRequest request, WebResourceError error) {
        WebViewErrorInfo errorInfo = new WebViewErrorInfo();
        errorInfo.request = new WebViewErrorInfo.RequestDetail(request);
        errorInfo.error = new WebViewErrorInfo.ErrorDetail(error);
        // Headers stay null when request is null; a null error still yields an ErrorDetail holding
        // defaults.
        Map<String, String> headers = request == null ? null : request.getRequestHeaders();
        HttpPayload payload = new HttpPayload(headers);
        payload.setError(errorInfo);
        return payload;
    }

}
