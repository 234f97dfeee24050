/*
 * Serializable holders for a WebView resource failure: the request side records gesture,
 * main-frame and redirect flags, and the error side records the numeric code with a readable
 * WebViewClient constant name. WebViewEventReporter fills them from WebResourceRequest and
 * WebResourceError and attaches them to an HttpPayload, and the toString methods nest to print
 * both parts together.
 */
package com.melvotra.android.network;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import java.io.Serializable;

public class WebViewErrorInfo implements Serializable {
    public RequestDetail request;
    public ErrorDetail error;

    @Override
    public String toString() {
        return "WebViewErrorInfo{" +
                "Request=" + request +
                ", Error=" + error +
                '}';
    }

    public static class ErrorDetail implements Serializable {
        public int errorCode;
        public String errorCodeName;

        /**
         * A null error leaves errorCode at 0 and errorCodeName null.
         */
        public ErrorDetail(WebResourceError error) {
            if (error == null) {
                return;
            }

            errorCode = error.getErrorCode();
            // Codes outside the mapped set leave errorCodeName null; -8, for example, becomes
            // "WebViewClient.ERROR_TIMEOUT".
            String errorCodeName = codeToName(errorCode);
            if (errorCodeName != null) {
                this.errorCodeName = "WebViewClient." + errorCodeName;
            }
        }

        @Override
        public String toString() {
            return "Error{" +
                    "ErrorCode=" + errorCode +
                    ", ErrorCodeName='" + errorCodeName + '\'' +
                    '}';
        }

        /**
         * Covers the contiguous range -15 to -1; any other code, including positive ones, returns
         * null.
         */
        private static String codeToName(int code) {
            switch (code) {
                case -15:  // WebViewClient.ERROR_TOO_MANY_REQUESTS
                    return "ERROR_TOO_MANY_REQUESTS";
                case -14:  // WebViewClient.ERROR_FILE_NOT_FOUND
                    return "ERROR_FILE_NOT_FOUND";
                case -13:  // WebViewClient.ERROR_FILE
                    return "ERROR_FILE";
                case -12:  // WebViewClient.ERROR_BAD_URL
                    return "ERROR_BAD_URL";
                case -11:  // WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
                    return "ERROR_FAILED_SSL_HANDSHAKE";
                case -10:  // WebViewClient.ERROR_UNSUPPORTED_SCHEME
                    return "ERROR_UNSUPPORTED_SCHEME";
                case -9:  // WebViewClient.ERROR_REDIRECT_LOOP
                    return "ERROR_REDIRECT_LOOP";
                case -8:  // WebViewClient.ERROR_TIMEOUT
                    return "ERROR_TIMEOUT";
                case -7:  // WebViewClient.ERROR_IO
                    return "ERROR_IO";
                case -6:  // WebViewClient.ERROR_CONNECT
                    return "ERROR_CONNECT";
                case -5:  // WebViewClient.ERROR_PROXY_AUTHENTICATION
                    return "ERROR_PROXY_AUTHENTICATION";
                case -4:  // WebViewClient.ERROR_AUTHENTICATION
                    return "ERROR_AUTHENTICATION";
                case -3:  // WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME
                    return "ERROR_UNSUPPORTED_AUTH_SCHEME";
                case -2:  // WebViewClient.ERROR_HOST_LOOKUP
                    return "ERROR_HOST_LOOKUP";
                case -1:  // WebViewClient.ERROR_UNKNOWN
                    return "ERROR_UNKNOWN";
                default:
                    return null;
            }
        }
    }


    public static class RequestDetail implements Serializable {
        public boolean hasGesture;
        public boolean isForMainFrame;
        /**
         * Boxed so that it stays null when the platform cannot say, which keeps "unknown" apart
         * from false.
         */
        public Boolean isRedirect;

        /**
         * A null request leaves both flags false and isRedirect null.
         */
        public RequestDetail(WebResourceRequest request) {
            if (request == null) {
                return;
            }
            hasGesture = request.hasGesture();
            isForMainFrame = request.isForMainFrame();

            // WebResourceRequest.isRedirect() exists only from API level 24 (Android N), so on
            // older devices the field stays null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                isRedirect = request.isRedirect();
            }
        }

        @Override
        public String toString() {
            return "Request{" +
                    "HasGesture=" + hasGesture +
                    ", IsForMainFrame=" + isForMainFrame +
                    ", IsRedirect=" + isRedirect +
                    '}';
        }
    }
}
