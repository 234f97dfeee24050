/*
 * Routes http and https URL openings through the system handlers it was given and hands back the
 * connection wrapped for monitoring. Both openConnection overloads go through invoke, which picks
 * a handler by the URL's protocol and calls that handler's openConnection. The result then goes
 * through wrap, which chooses the wrapper by the connection's class. A connection of neither kind
 * comes back unwrapped.
 */
package com.melvotra.android.network;

import com.melvotra.android.util.AppLog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import javax.net.ssl.HttpsURLConnection;

/**
 * The http and https handler that NetworkHookManager installs: the system handler opens the
 * connection, which is handed back wrapped so that it reports itself.
 */
class ProxyStreamHandler extends URLStreamHandler {
    private final URLStreamHandler httpsHandler;
    private final URLStreamHandler httpHandler;

    ProxyStreamHandler(URLStreamHandler httpsHandler, URLStreamHandler httpHandler) {
        this.httpsHandler = httpsHandler;
        this.httpHandler = httpHandler;
    }

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        return wrap(invoke(url, null));
    }

    @Override
    protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
        return wrap(invoke(url, proxy));
    }

    @Override
    protected int getDefaultPort() {
        return -1;
    }

    private URLConnection invoke(URL url, Proxy proxy) throws IOException {
        // Any protocol other than https, compared without case, goes to the http handler.
        URLStreamHandler handler = "https".equalsIgnoreCase(url.getProtocol()) ? httpsHandler : httpHandler;
        try {
            // The method is looked up on URLStreamHandler, where it is protected, so setAccessible
            // is needed. Invoking it on the handler still runs that handler's own override. A null
            // proxy selects the one-argument form.
            Method method = proxy == null
                    ? URLStreamHandler.class.getDeclaredMethod("openConnection", URL.class)
                    : URLStreamHandler.class.getDeclaredMethod("openConnection", URL.class, Proxy.class);
            method.setAccessible(true);
            return (URLConnection) (proxy == null ? method.invoke(handler, url) : method.invoke(handler, url, proxy));
        } catch (ReflectiveOperationException e) {
            // A reflection failure is logged and rethrown as an IOException, so callers see the
            // same exception type as a failed open.
            AppLog.error("AppInsight.Network", "Failed to open connection for: %s", url);
            throw new IOException(e);
        }
    }

    private static URLConnection wrap(URLConnection connection) {
        // HttpsURLConnection is a subclass of HttpURLConnection, so it has to be tested first;
        // otherwise https connections would get the plain wrapper.
        if (connection instanceof HttpsURLConnection) {
            return new InstrumentedHttpsConnection((HttpsURLConnection) connection);
        }
        if (connection instanceof HttpURLConnection) {
            return new MonitoredHttpConnection((HttpURLConnection) connection);
        }
        return connection;
    }
}
