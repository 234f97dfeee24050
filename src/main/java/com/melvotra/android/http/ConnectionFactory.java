/*
 * Wraps a URL string in an HttpURLConnection without connecting it; HttpClient.post opens its
 * server requests here.
 */
package com.melvotra.android.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the connections to the server.
 */
public class ConnectionFactory {

    public static HttpURLConnection openConnection(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }
}
