package com.melvotra.android.http;

import android.net.Uri;

import com.melvotra.android.AppInsightConfiguration;
import com.melvotra.android.SdkConfig;
import com.melvotra.android.replay.SessionInfo;
import com.melvotra.android.util.AppLog;
import com.melvotra.android.util.IoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Talks to the AppInsight server: its address comes from the configuration
 * (AppInsightConfiguration.Builder.setServerURL), each path is below it, and parameters are sent
 * as a form.
 */
public class HttpClient {
    private static final int TIMEOUT_MS = 15000;
    private static String serverUrl;

    public static void setServerUrl(String url) {
        serverUrl = url != null && url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /**
     * The server's host, so that the SDK's own requests are not recorded as the app's.
     */
    public static String getServerHost() {
        String host = serverUrl == null ? null : Uri.parse(serverUrl).getHost();
        return host == null ? String.valueOf(serverUrl) : host;
    }

    /**
     * The upload address of a replay file, with its session, period and token.
     */
    public static String buildUrl(SessionInfo sessionInfo, String path) {
        return serverUrl + "/" + path + "?sid=" + Uri.encode(sessionInfo.getEffectiveSessionId())
                + "&period=" + sessionInfo.getPeriod()
                + "&token=" + Uri.encode(sessionInfo.getToken())
                + "&start_time=" + sessionInfo.getStartTime();
    }

    /**
     * Sets what every request to the server carries: the SDK version and, for https, the socket
     * factory given to the configuration.
     */
    public static void configureConnection(HttpURLConnection conn) {
        conn.setRequestProperty("User-Agent", "AppInsight-Android/" + SdkConfig.VERSION);
        if (conn instanceof HttpsURLConnection && AppInsightConfiguration.SSL_SOCKET_FACTORY != null) {
            ((HttpsURLConnection) conn).setSSLSocketFactory(AppInsightConfiguration.SSL_SOCKET_FACTORY);
        }
    }

    /**
     * Posts the parameters as a form to the path.
     *
     * @return the answer, or null when the server could not be reached
     */
    public HttpResponse post(String path, Map<String, String> params) {
        HttpURLConnection conn = null;
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
            conn = ConnectionFactory.openConnection(serverUrl + "/" + path);
            configureConnection(conn);
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            IoUtils.writeString(out, body.toString(), true);
            int statusCode = conn.getResponseCode();
            InputStream in = statusCode >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = in == null ? null : IoUtils.readString(in);
            return new HttpResponse(statusCode, text);
        } catch (IOException e) {
            AppLog.warn("AppInsight.Network", "Request to " + path + " failed: " + e.getMessage());
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
